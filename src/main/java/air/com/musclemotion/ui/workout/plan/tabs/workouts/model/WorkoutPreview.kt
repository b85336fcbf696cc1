/*
 * Display data for one workout row; data-class equality covers all four fields.
 */
package air.com.musclemotion.ui.workout.plan.tabs.workouts.model

data class WorkoutPreview(val id: String, val name: String, val description: String, val day: Int)

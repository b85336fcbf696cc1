/*
 * Receives list clicks: exercise, rest and text rows pass their tapped WorkoutItem, while the
 * auto-loads click carries no item.
 */
package air.com.musclemotion.ui.workout.create_edit_workout.adapter

import air.com.musclemotion.ui.workout.plan.bottomsheet.model.WorkoutItem

interface EditWorkoutFragmentCallbacks {
    fun onExerciseItemClicked(workoutItem: WorkoutItem)
    fun onRestItemClicked(workoutItem: WorkoutItem)
    fun onAutoLoadsClicked()
    fun onTextItemClicked(workoutItem: WorkoutItem)
}

/*
 * Immutable workout record with its steps and items; isSelected is its only mutable field, and the
 * plan, calendar and sorting fields default to null.
 */
package air.com.musclemotion.ui.workout.plan.model

import air.com.musclemotion.ui.workout.plan.bottomsheet.model.WorkoutItem

/**
 * Generated equals and hashCode include isSelected, so toggling selection changes equality.
 */
data class Workout(
    val id: String,
    val name: String,
    val description: String,
    val comment: String,
    val creatorId: String,
    val displayId: String,
    val date: String,
    val duration: String,
    val steps: List<Step>,
    val items: List<WorkoutItem>,
    val workoutCalendarName: String? = null,
    val planId: String? = null,
    val planName: String? = null,
    val dateForSorting: String? = null,
    var isSelected: Boolean = false,
)

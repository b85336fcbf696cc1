/*
 * Receives row taps and action-icon taps from the exercise picker adapter, each with the tapped
 * item.
 */
package air.com.musclemotion.ui.exercises.pick_exercises_for_workout.adapter

import air.com.musclemotion.ui.exercises.pick_exercises_for_workout.model.SelectWorkoutExerciseItem

interface SelectWorkoutExercisesListAdapterCallback {
    fun onItemClick(exercise: SelectWorkoutExerciseItem)
    fun onInfoClick(exercise: SelectWorkoutExerciseItem)
}

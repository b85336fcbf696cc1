/*
 * Callbacks the adapter calls with the bound exercise when a row or its bookmark is tapped.
 */
package air.com.musclemotion.ui.exercises.muscle_exercises.adapter

import air.com.musclemotion.ui.exercises.muscle_exercises.model.ExerciseMuscle

interface MuscleExercisesListListener {
    fun onItemClick(exercise: ExerciseMuscle.Exercise)
    fun onBookmarkClick(exercise: ExerciseMuscle.Exercise)
}

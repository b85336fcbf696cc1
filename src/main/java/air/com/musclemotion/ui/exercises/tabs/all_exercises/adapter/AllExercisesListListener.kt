/*
 * Callbacks that AllExercisesListAdapter rows send back with the tapped preview.
 */
package air.com.musclemotion.ui.exercises.tabs.all_exercises.adapter

import air.com.musclemotion.ui.exercises.model.ExercisePreview

interface AllExercisesListListener {

    fun onItemClick(exercise: ExercisePreview)

    fun onBookmarkClick(exercise: ExercisePreview)

}

/*
 * Receives what SelectSavedExercisesListAdapter forwards: folder and exercise taps as ids, and
 * info taps as the full exercise item.
 */
package air.com.musclemotion.ui.exercises.pick_exercises_for_workout.select_saved.adapter

import air.com.musclemotion.ui.exercises.pick_exercises_for_workout.model.SelectWorkoutExerciseItem

interface SelectSavedExercisesListAdapterCallback {
    fun onFolderClick(folderId:String)
    fun onExerciseClick(exerciseId:String)
    fun onInfoClick(exercise: SelectWorkoutExerciseItem)
}

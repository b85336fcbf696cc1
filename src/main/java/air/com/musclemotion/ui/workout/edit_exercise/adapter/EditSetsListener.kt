/*
 * Callbacks raised from a set-editing list: value edits, rest changes and text edits take a
 * SetItem with its position, while add and delete accept any row type.
 */
package air.com.musclemotion.ui.workout.edit_exercise.adapter

import air.com.musclemotion.ui.workout.plan.bottomsheet.model.WorkoutItem

interface EditSetsListener {
    fun onRepetitionEditClicked(item: EditExerciseAdapterItem.SetItem, position: Int)
    fun onTimeEditClicked(item: EditExerciseAdapterItem.SetItem, position: Int)
    fun onDistanceEditClicked(item: EditExerciseAdapterItem.SetItem, position: Int)
    fun onLoadsEditClicked(item: EditExerciseAdapterItem.SetItem, position: Int)
    fun onAddSetSelected(item: EditExerciseAdapterItem, position: Int)
    fun onDeleteSetSelected(item: EditExerciseAdapterItem, position: Int)
    /**
     * Receives the WorkoutItem alone, with no row or position.
     */
    fun onWatchExerciseClicked(workoutItem: WorkoutItem)
    fun onTextEditClicked(item: EditExerciseAdapterItem.SetItem, text: String, position: Int)
    fun onRestValueChangeSelected(item: EditExerciseAdapterItem.SetItem, position: Int)
}

/*
 * Sealed event hierarchy with one case, ReachedEndOfExerciseList.
 */
package air.com.musclemotion.ui.workout.edit_exercise

sealed class EditExerciseEvent {
    object ReachedEndOfExerciseList : EditExerciseEvent()
}

/*
 * Contract for selecting exercises by string id, returning the selection as a HashSet and flagging
 * locked exercises by id and path.
 */
package air.com.musclemotion.interfaces.view

interface IWorkoutExercisesSelectionVA {
    fun addExerciseToSelected(exerciseId: String)
    fun removeExerciseFromSelected(exerciseId: String)
    fun getSelectedExercises(): HashSet<String>
    fun addExercises()
    fun launchLockedExerciseDialog(exerciseId: String, exercisePath: String)
}

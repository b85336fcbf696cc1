/*
 * Exercises-by-muscle view contract that also supports selection, returning the chosen exercise
 * ids and refreshing items.
 */
package air.com.musclemotion.interfaces.view

interface IWorkoutExercisesByMuscleVA : IExercisesByMuscleVA, IWorkoutExercisesSelectionVA {
    fun sendExercisesAndCloseScreen(exercises: java.util.ArrayList<String>)
    fun refreshItems()
}

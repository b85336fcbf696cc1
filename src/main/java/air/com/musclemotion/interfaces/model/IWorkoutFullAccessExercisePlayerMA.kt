/*
 * Extends IExerciseMA with loading one exercise identified by two string ids.
 */
package air.com.musclemotion.interfaces.model

interface IWorkoutFullAccessExercisePlayerMA : IExerciseMA {

    fun loadExercise(id: String, exerciseId: String)
}

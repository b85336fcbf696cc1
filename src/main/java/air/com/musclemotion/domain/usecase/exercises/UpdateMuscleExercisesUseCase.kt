/*
 * Suspending invocable contract for refreshing stored muscle exercises by id.
 */
package air.com.musclemotion.domain.usecase.exercises

interface UpdateMuscleExercisesUseCase {

    suspend operator fun invoke(id: String)
}

/*
 * Contract for refreshing exercises, optionally gated on a timestamp check.
 */
package air.com.musclemotion.domain.usecase.exercises

interface UpdateExercisesUseCase {
    suspend operator fun invoke(isCheckTimestamps: Boolean)
}

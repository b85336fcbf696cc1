/*
 * Declares updating one exercise, keyed by a deep-link sender or a workout item.
 */
package air.com.musclemotion.domain.usecase.exercises

interface UpdateExerciseFullUseCase {
    suspend operator fun invoke(exerciseId: String, senderDeepLinkId: String)
    suspend fun invokeForWorkout(exerciseId: String, workoutItemId: String)
}

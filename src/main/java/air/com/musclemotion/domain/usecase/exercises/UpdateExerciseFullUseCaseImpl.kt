/*
 * Fetches one full exercise from the server, either through a sender deep-link id or through a
 * workout item id, and stores it locally with updateExerciseFull inside a transaction.
 */
package air.com.musclemotion.domain.usecase.exercises

import air.com.musclemotion.data.local.TransactionProvider
import air.com.musclemotion.domain.repository.ExercisesRepository
import javax.inject.Inject

class UpdateExerciseFullUseCaseImpl @Inject constructor(
    private val exercisesRepository: ExercisesRepository,
    private val transactionProvider: TransactionProvider
) : UpdateExerciseFullUseCase {
    override suspend operator fun invoke(exerciseId: String, senderDeepLinkId: String) {
        // The server fetch runs before the transaction opens, so if it throws, nothing is written
        // locally.
        val exercise = exercisesRepository.getFullExerciseFromServer(exerciseId, senderDeepLinkId)
        transactionProvider.runAsTransaction { exercisesRepository.updateExerciseFull(exercise) }
    }

    override suspend fun invokeForWorkout(exerciseId: String, workoutItemId: String) {
        val exercise = exercisesRepository.getFullExerciseForWorkoutFromServer(exerciseId, workoutItemId)
        transactionProvider.runAsTransaction { exercisesRepository.updateExerciseFull(exercise) }
    }
}

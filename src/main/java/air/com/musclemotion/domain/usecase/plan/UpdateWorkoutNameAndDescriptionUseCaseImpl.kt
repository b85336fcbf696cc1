/*
 * Sends a workout's new name and description to the remote repository first. It then writes the
 * workout the server returns into local storage inside a transaction, so the local copy follows
 * the server's version rather than the caller's arguments.
 */
package air.com.musclemotion.domain.usecase.plan

import air.com.musclemotion.common.Logger
import air.com.musclemotion.data.local.TransactionProvider
import air.com.musclemotion.data.remote.mapper.plan.mapToDomain
import air.com.musclemotion.domain.repository.WorkoutPlansRepository
import javax.inject.Inject

class UpdateWorkoutNameAndDescriptionUseCaseImpl @Inject constructor(
    private val transactionProvider: TransactionProvider,
    private val plansRepository: WorkoutPlansRepository,
    private val logger: Logger
) : UpdateWorkoutNameAndDescriptionUseCase {

    override suspend fun invoke(workoutId: String, name: String, description: String) {
        val response = plansRepository.updateWorkoutNameAndDescriptionRemote(workoutId, name, description)
        logger.e("UpdateWorkoutNameAndDescriptionUseCaseImpl", response.message)

        // Reached only if the remote call returned without throwing.
        transactionProvider.runAsTransaction {
            plansRepository.updateWorkouts(listOf(response.workout.mapToDomain()))
        }
    }
}

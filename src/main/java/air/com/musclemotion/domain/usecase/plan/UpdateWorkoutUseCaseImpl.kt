/*
 * Sends an edited workout to the server and logs the server's message. It then maps the workout
 * the server returns to the domain model and stores it locally inside a transaction.
 */
package air.com.musclemotion.domain.usecase.plan

import air.com.musclemotion.common.Logger
import air.com.musclemotion.data.local.TransactionProvider
import air.com.musclemotion.data.remote.mapper.plan.mapToDomain
import air.com.musclemotion.domain.model.plan.WorkoutDomain
import air.com.musclemotion.domain.repository.WorkoutPlansRepository
import javax.inject.Inject

class UpdateWorkoutUseCaseImpl @Inject constructor(
    private val plansRepository: WorkoutPlansRepository,
    private val logger: Logger,
    private val transactionProvider: TransactionProvider,
) : UpdateWorkoutUseCase {

    override suspend operator fun invoke(updatedWorkout: WorkoutDomain) {
        val response = plansRepository.updateWorkoutRemote(updatedWorkout)
        logger.i(this.javaClass.simpleName, response.message)
        // The local copy is written from the server's response, not from updatedWorkout; if the
        // remote call throws, nothing local is written.
        transactionProvider.runAsTransaction {
            val workout = response.workout.mapToDomain()
            plansRepository.updateWorkouts(listOf(workout))
        }
    }
}

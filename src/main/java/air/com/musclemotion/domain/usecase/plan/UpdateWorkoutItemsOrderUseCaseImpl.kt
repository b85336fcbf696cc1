/*
 * Saves a workout with a replaced step list. A copy carrying workoutSteps goes to the remote
 * repository, and the workout the server returns then takes the local one's place. The delete by
 * workout.id and the reinsert through UpdateWorkoutUseCase are grouped in one transaction.
 */
package air.com.musclemotion.domain.usecase.plan

import air.com.musclemotion.common.Logger
import air.com.musclemotion.data.local.TransactionProvider
import air.com.musclemotion.data.remote.mapper.plan.mapToDomain
import air.com.musclemotion.domain.model.plan.StepDomain
import air.com.musclemotion.domain.model.plan.WorkoutDomain
import air.com.musclemotion.domain.repository.WorkoutPlansRepository

import javax.inject.Inject

class UpdateWorkoutItemsOrderUseCaseImpl @Inject constructor(
    private val plansRepository: WorkoutPlansRepository,
    private val transactionProvider: TransactionProvider,
    private val updateWorkoutUseCase: UpdateWorkoutUseCase,
    private val logger: Logger
) : UpdateWorkoutItemsOrderUseCase {

    override suspend operator fun invoke(workout: WorkoutDomain, workoutSteps: List<StepDomain>) {
        // copy leaves the caller's workout untouched; only steps differ in what is sent.
        val workoutCopy = workout.copy(steps = workoutSteps)
        val response = plansRepository.updateWorkoutRemote(workoutCopy)
        logger.i(UpdateWorkoutItemsOrderUseCaseImpl::class.java.simpleName, response.message)
        transactionProvider.runAsTransaction {
            plansRepository.deleteWorkoutsFromLocal(listOf(workout.id))
            updateWorkoutUseCase(response.workout.mapToDomain())
        }
    }
}

/*
 * Adds a rest step of the given time to a workout by getting new items from the repository,
 * merging them into the workout's steps, then saving. The repository call and the log happen
 * outside the transaction; only the two saves (the updated workout, and the mapped items under the
 * same workout id) run together inside runAsTransaction.
 */
package air.com.musclemotion.domain.usecase.plan

import air.com.musclemotion.common.Logger
import air.com.musclemotion.data.local.TransactionProvider
import air.com.musclemotion.data.remote.mapper.plan.mapToDomain
import air.com.musclemotion.domain.model.plan.WorkoutDomain
import air.com.musclemotion.domain.repository.WorkoutPlansRepository
import air.com.musclemotion.utils.helpers.updateWorkoutSteps
import javax.inject.Inject

/**
 * Adds a rest item with the given [time] to the workout.
 */
class AddWorkoutRestItemUseCaseImpl @Inject constructor(
    private val plansRepository: WorkoutPlansRepository,
    private val transactionProvider: TransactionProvider,
    private val updateWorkoutUseCase: UpdateWorkoutUseCase,
    private val logger: Logger
) : AddWorkoutRestItemUseCase {
    override suspend fun invoke(time: Int, workout: WorkoutDomain) {
        val response = plansRepository.addWorkoutRestItem(time)
        logger.i("AddWorkoutRestItemUseCaseImpl", response.message)

        val updatedWorkout = updateWorkoutSteps(workout, response.items)

        transactionProvider.runAsTransaction(block = {
            updateWorkoutUseCase(updatedWorkout)
            plansRepository.updateWorkoutItem(
                workout.id,
                response.items.map { it.mapToDomain() }
            )
        })
    }
}

/*
 * Adds a text step to a workout by getting items for the text from the repository, merging them
 * into the workout's steps, then saving the result.
 */
package air.com.musclemotion.domain.usecase.plan

import air.com.musclemotion.common.Logger
import air.com.musclemotion.data.local.TransactionProvider
import air.com.musclemotion.data.remote.mapper.plan.mapToDomain
import air.com.musclemotion.domain.model.plan.WorkoutDomain
import air.com.musclemotion.domain.repository.WorkoutPlansRepository
import air.com.musclemotion.utils.helpers.updateWorkoutSteps
import javax.inject.Inject

class AddWorkoutTextItemUseCaseImpl @Inject constructor(
    private val plansRepository: WorkoutPlansRepository,
    private val transactionProvider: TransactionProvider,
    private val updateWorkoutUseCase: UpdateWorkoutUseCase,
    private val logger: Logger
) : AddWorkoutTextItemUseCase {
    override suspend fun invoke(text: String, workout: WorkoutDomain) {
        val response = plansRepository.addWorkoutTextItem(text)
        logger.i("AddWorkoutTextItemUseCaseImpl", response.message)

        // The id saved below comes from the incoming workout, while the value returned here is
        // what is saved as the workout.
        val updatedWorkout = updateWorkoutSteps(workout, response.items)

        // Both saves share one block so they run inside the same transaction.
        transactionProvider.runAsTransaction(block = {
            updateWorkoutUseCase(updatedWorkout)
            plansRepository.updateWorkoutItem(
                workout.id,
                response.items.map { it.mapToDomain() }
            )
        })
    }
}

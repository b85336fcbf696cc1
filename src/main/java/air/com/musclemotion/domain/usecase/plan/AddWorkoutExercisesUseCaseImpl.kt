/*
 * Posts new exercise items to the server, then applies the items the server returns to both the
 * workout's steps and the locally stored items. The remote call runs first, outside any
 * transaction. The workout update and the item write then run together in one transaction.
 */
package air.com.musclemotion.domain.usecase.plan

import air.com.musclemotion.data.local.TransactionProvider
import air.com.musclemotion.data.remote.mapper.plan.mapToDomain
import air.com.musclemotion.domain.model.plan.WorkoutDomain
import air.com.musclemotion.domain.model.plan.WorkoutItemDomain
import air.com.musclemotion.domain.repository.WorkoutPlansRepository
import air.com.musclemotion.utils.helpers.updateWorkoutSteps

import javax.inject.Inject

class AddWorkoutExercisesUseCaseImpl @Inject constructor(
    private val plansRepository: WorkoutPlansRepository,
    private val transactionProvider: TransactionProvider,
    private val updateWorkoutUseCase: UpdateWorkoutUseCase
) : AddWorkoutExercisesUseCase {

    override suspend fun invoke(
        workoutItems: List<WorkoutItemDomain>,
        workout: WorkoutDomain
    ) {
        val response = plansRepository.addWorkoutExerciseItem(workoutItems)

        // The steps are rebuilt from the response items, not from the requested ones.
        val updatedWorkout = updateWorkoutSteps(workout, response.items)

        // Wraps both local writes together, so the stored workout and its items are changed as one
        // unit.
        transactionProvider.runAsTransaction {
            updateWorkoutUseCase(updatedWorkout)

            val newItems = response.items.map { it.mapToDomain() }
            // The items are stored under the id of the workout that was passed in.
            plansRepository.updateWorkoutItem(workout.id, newItems)
        }
    }
}

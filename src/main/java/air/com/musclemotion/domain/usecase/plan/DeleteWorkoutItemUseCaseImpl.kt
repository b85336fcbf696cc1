/*
 * Deletes workout items one by one inside a block passed to the transaction provider. Each item is
 * deleted remotely, removed from the workout and its step by helper functions, and the result is
 * saved through the update-workout use case.
 */
package air.com.musclemotion.domain.usecase.plan

import air.com.musclemotion.data.local.TransactionProvider
import air.com.musclemotion.domain.model.plan.WorkoutDomain
import air.com.musclemotion.domain.repository.WorkoutPlansRepository
import air.com.musclemotion.utils.helpers.removeWorkoutItemFromStep
import air.com.musclemotion.utils.helpers.removeWorkoutItemFromWorkout

import javax.inject.Inject

class DeleteWorkoutItemUseCaseImpl @Inject constructor(
    private val transactionProvider: TransactionProvider,
    private val updateWorkoutUseCase: UpdateWorkoutUseCase,
    private val plansRepository: WorkoutPlansRepository,
) : DeleteWorkoutItemUseCase {
    override suspend operator fun invoke(workoutIds: List<String>, workout: WorkoutDomain) {
        transactionProvider.runAsTransaction {
            // An empty id list makes no remote call and no update.
            workoutIds.forEach { workoutItemId ->
                plansRepository.deleteWorkoutItemRemote(workoutItemId)
                removeWorkoutItemFromWorkout(workoutItemId, workout)
                val stepRemovedWorkout =
                    removeWorkoutItemFromStep(workoutItemId, workout)
                // Each id triggers its own update, so n ids give n updateWorkoutUseCase calls.
                updateWorkoutUseCase(stepRemovedWorkout)
            }
        }
    }
}

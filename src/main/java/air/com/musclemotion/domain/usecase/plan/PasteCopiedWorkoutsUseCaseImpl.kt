/*
 * Pastes copied workouts into a selected day of a plan through the remote repository, then stores
 * the returned plan and workouts locally in one transaction and returns the ids of the pasted
 * workouts.
 */
package air.com.musclemotion.domain.usecase.plan

import air.com.musclemotion.data.local.TransactionProvider
import air.com.musclemotion.data.remote.mapper.plan.mapToDomain
import air.com.musclemotion.domain.repository.WorkoutPlansRepository
import javax.inject.Inject

class PasteCopiedWorkoutsUseCaseImpl @Inject constructor(
    private val plansRepository: WorkoutPlansRepository,
    private val transactionProvider: TransactionProvider
) : PasteCopiedWorkoutsUseCase {

    override suspend fun invoke(
        planId: String,
        selectedDay: Int,
        workoutIds: List<String>
    ): List<String> {
        val response =
            plansRepository.pasteWorkoutsToPlanToRemote(
                planId,
                selectedDay,
                workoutIds
            )
        // Both writes share one transaction so that the plan and its workouts are saved together.
        transactionProvider.runAsTransaction {
            plansRepository.updatePlans(listOf(response.plan.mapToDomain()))
            plansRepository.updateWorkouts(response.workouts.map { it.mapToDomain() })
        }
        // The ids come from the server response, not from the workoutIds argument.
        return response.workouts.map { it.id }
    }

}

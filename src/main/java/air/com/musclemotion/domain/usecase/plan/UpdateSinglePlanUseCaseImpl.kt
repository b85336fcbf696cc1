/*
 * Fetches one plan with its workouts from the server. Unless justSendRequest is set, it deletes
 * the local plan and then writes the fetched plan and workouts, all in one transaction.
 */
package air.com.musclemotion.domain.usecase.plan

import air.com.musclemotion.data.local.TransactionProvider
import air.com.musclemotion.data.remote.mapper.plan.mapToDomain
import air.com.musclemotion.domain.repository.WorkoutPlansRepository
import javax.inject.Inject

class UpdateSinglePlanUseCaseImpl @Inject constructor(
    private val workoutPlansRepository: WorkoutPlansRepository,
    private val transactionProvider: TransactionProvider,
) : UpdateSinglePlanUseCase {

    override suspend fun invoke(planId: String, justSendRequest: Boolean) {
        val response = workoutPlansRepository.getPlanRemote(planId)

        // With justSendRequest true, the remote request still runs, but its response is dropped
        // and local data stays unchanged.
        if (justSendRequest) return

        transactionProvider.runAsTransaction {
            workoutPlansRepository.deletePlanLocal(planId)

            val plan = response.plan.mapToDomain()
            workoutPlansRepository.updatePlans(listOf(plan))
            val domainWorkouts = response.workoutEntities.map {
                it.mapToDomain()
            }
            workoutPlansRepository.updateWorkouts(domainWorkouts)
        }
    }
}

/*
 * Copies a plan on the remote side into the user's own plans. It then stores the returned plan and
 * its workouts locally in a single transaction and returns the new plan's id.
 */
package air.com.musclemotion.domain.usecase.plan

import air.com.musclemotion.common.Logger
import air.com.musclemotion.data.local.TransactionProvider
import air.com.musclemotion.data.remote.mapper.plan.mapToDomain
import air.com.musclemotion.domain.repository.WorkoutPlansRepository

import javax.inject.Inject

class CopyPlanUseCaseImpl @Inject constructor(
    private val plansRepository: WorkoutPlansRepository,
    private val logger: Logger,
    private val transactionProvider: TransactionProvider
) : CopyPlanUseCase {

    override suspend fun invoke(planId: String, name: String, traineeIds: List<String>): String {
        // The remote copy runs before and outside the transaction, so a failure here leaves local
        // data untouched.
        val result = plansRepository.copyMMPlanToMyPlans(planId, name, traineeIds)
        transactionProvider.runAsTransaction {
            plansRepository.updatePlans(listOf(result.plan.mapToDomain()))
            plansRepository.updateWorkouts(result.workouts.map { WorkoutResponseRemote ->
                WorkoutResponseRemote.mapToDomain()
            })
        }
        return result.plan.id
    }
}

/*
 * Deletes a plan on the server and then from local storage, strictly in that order.
 */
package air.com.musclemotion.domain.usecase.plan

import air.com.musclemotion.domain.repository.WorkoutPlansRepository

import javax.inject.Inject

class DeletePlanUseCaseImpl @Inject constructor(
    private val plansRepository: WorkoutPlansRepository
) : DeletePlanUseCase {
    override suspend fun invoke(planId: String) {
        // If this throws, the local delete never runs, so both copies still exist.
        plansRepository.deletePlanOnRemote(planId)
        plansRepository.deletePlanLocal(planId)
    }
}

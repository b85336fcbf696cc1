/*
 * Sends a new plan built from a name and description to the remote repository, caches the returned
 * plan locally and returns it mapped to domain.
 */
package air.com.musclemotion.domain.usecase.plan

import air.com.musclemotion.data.remote.mapper.plan.mapToDomain
import air.com.musclemotion.domain.model.plan.PlanDomain
import air.com.musclemotion.domain.repository.WorkoutPlansRepository

import javax.inject.Inject

class CreatePlanUseCaseImpl @Inject constructor(
    private val plansRepository: WorkoutPlansRepository
) : CreatePlanUseCase {

    override suspend fun invoke(
        planName: String,
        planDescription: String
    ): PlanDomain {
        val plan = PlanDomain(name = planName, description = planDescription)
        val response = plansRepository.addPlanToRemote(plan)
        // Caches the response's plan, not the locally built one.
        plansRepository.updatePlans(listOf(response.plan.mapToDomain()))
        return response.plan.mapToDomain()
    }
}

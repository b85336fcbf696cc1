/*
 * Declares creating a plan from a name and description.
 */
package air.com.musclemotion.domain.usecase.plan

import air.com.musclemotion.domain.model.plan.PlanDomain

interface CreatePlanUseCase {
    suspend operator fun invoke(planName: String, planDescription: String): PlanDomain
}

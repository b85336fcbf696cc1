/*
 * Suspending contract that deletes a whole plan, identified by a string id.
 */
package air.com.musclemotion.domain.usecase.plan

interface DeletePlanUseCase {
    suspend operator fun invoke(planId: String)
}

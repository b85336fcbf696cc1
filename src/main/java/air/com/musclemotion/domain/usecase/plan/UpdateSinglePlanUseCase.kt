/*
 * Contract for refreshing one plan from the server; justSendRequest defaults to false.
 */
package air.com.musclemotion.domain.usecase.plan

interface UpdateSinglePlanUseCase {
    suspend operator fun invoke(planId: String, justSendRequest: Boolean = false)
}

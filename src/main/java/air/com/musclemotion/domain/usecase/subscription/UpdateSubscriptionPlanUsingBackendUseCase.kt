/*
 * Contract for changing the subscription plan from a payment URL.
 */
package air.com.musclemotion.domain.usecase.subscription

interface UpdateSubscriptionPlanUsingBackendUseCase {
    suspend operator fun invoke(paymentUrl: String)
}

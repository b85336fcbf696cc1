/*
 * Closed set of pricing events, some carrying plan, billing, client-count, product or payment
 * data; being sealed, a `when` over PricingEvent can be exhaustive without an else branch.
 */
package air.com.musclemotion.ui.pricing

import air.com.musclemotion.common.pricing.TariffListItemModel
import air.com.musclemotion.data.remote.response.login.PaidStatus

sealed class PricingEvent {

    /**
     * Differs from SwitchToNewPlan only in carrying a nullable product id instead of a payment URL
     * and current tariff item.
     */
    data class SwitchNewPlan(
        val selectedPlanName: String,
        val selectedBillingName: String,
        val selectedAvailableClients: Int,
        val productId: String?,
    ) : PricingEvent()

    data class SwitchToNewPlan(
        val selectedPlanName: String,
        val selectedBillingName: String,
        val selectedAvailableClients: Int,
        val paymentUrl: String?,
        val currentTariffItem: TariffListItemModel?
    ) : PricingEvent()

    data class BuySubscription(
        val selectedPlanName: String,
        val selectedBillingName: String,
        val selectedPaidStatus: String,
        val selectedAvailableClients: Int,
        val paymentUrl: String?,
        val currentTariffItem: TariffListItemModel?
    ) : PricingEvent()

    /**
     * Carries no data, so one shared instance serves every emission.
     */
    object showSubscriptionUpgradedDialog : PricingEvent()

    object GoProfessional : PricingEvent()

    data class LaunchSubscriptionPaymentFlow(val productId: String?) : PricingEvent()
    object ShowSubscriptionUpgradePlatformEmail : PricingEvent()
    data class LoadUserNameForDowngradeDialogError(val userName: String, val paidStatus: PaidStatus) : PricingEvent()
}

/*
 * Routes pricing events from a flow to the fragment: it starts a purchase, shows a downgrade
 * error, shows the upgrade-platform email, switches plans, or grants paid content through the host
 * activity. That last step does nothing unless the activity implements PricingEventsCallback.
 * Other events are ignored.
 */
package air.com.musclemotion.ui.pricing.redesign

import air.com.musclemotion.PricingEventsCallback
import air.com.musclemotion.ui.pricing.PricingEvent

import kotlinx.coroutines.flow.FlowCollector

internal class PricingEventCollector(private val fragment: PricingFragment) : FlowCollector<PricingEvent> {
    override suspend fun emit(event: PricingEvent) {
        when (event) {
            is PricingEvent.LaunchSubscriptionPaymentFlow -> {
                fragment.buyIAPProduct(event.productId)
            }

            is PricingEvent.LoadUserNameForDowngradeDialogError -> {
                // The dialog needs the user's current plan info, computed from the event's paid
                // status, alongside the user name.
                val currentUserPlanInfo = fragment.getCurrentUserPlanInfo(event.paidStatus)
                fragment.showDowngradeDialogError(event.userName, currentUserPlanInfo)
            }

            is PricingEvent.ShowSubscriptionUpgradePlatformEmail -> {
                fragment.showSubscriptionUpgradePlatformEmail()
            }

            is PricingEvent.SwitchNewPlan -> {
                fragment.switchToNewPlan(
                    event.selectedPlanName,
                    event.selectedBillingName,
                    event.selectedAvailableClients,
                    event.productId,
                )
            }

            is PricingEvent.showSubscriptionUpgradedDialog -> {
                (fragment.activity as? PricingEventsCallback)?.grantToUserPaidContentAndStartFromHome()
            }

            else -> Unit
        }
    }
}

/*
 * Groups the active-subscription data for the indi, pro and business plans, with one required
 * value for each plan.
 */
package air.com.musclemotion.ui.pricing.redesign.model

data class ActiveSubscriptions(
    val indi: PlanActiveSubscriptions,
    val pro: PlanActiveSubscriptions,
    val business: PlanActiveSubscriptions
)

/*
 * Carries the pricing screen's texts and plan data: titles, button labels, bullets, the plan
 * toggle, active and offered subscriptions, and value texts. Every field except selectedPlan is
 * required and non-null. selectedPlan defaults to null when it is left out, and copy() can set it
 * without rebuilding the rest.
 */
package air.com.musclemotion.ui.pricing.redesign.model

data class IapScreenDataItem(
    val title: PlanTitle,
    val subtitle: PlanSubtitle,
    val iapButton: String,
    val iapButtonTextBelow: String,
    val bullets: PlanBullets,
    val planToggleButton: PlanToggleButton,
    val activeSubscriptions: ActiveSubscriptions,
    val subscriptions: Subscriptions,
    val secondaryText: String,
    val valueMonthBreakdownText: String,
    val valueSavingText: String,
    val discountText: String,
    val selectedPlan: String? = null
)

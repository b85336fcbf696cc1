/*
 * Groups three Subscription values for the monthly, yearly and three-month terms into one
 * read-only value.
 */
package air.com.musclemotion.ui.pricing.redesign.model

data class Indi(
    val monthly: Subscription,
    val yearly: Subscription,
    val threeMonth: Subscription
)

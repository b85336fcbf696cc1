/*
 * Pairs the business plan's monthly and yearly Subscription values, and both must be given.
 */
package air.com.musclemotion.ui.pricing.redesign.model

data class Business(
    val monthly: Subscription,
    val yearly: Subscription
)

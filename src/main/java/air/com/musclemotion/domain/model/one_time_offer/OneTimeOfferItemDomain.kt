/*
 * Carries one one-time offer's settings as immutable data: active flag, attempt count, timing
 * numbers, subscription, button texts and nested screen contents.
 */
package air.com.musclemotion.domain.model.one_time_offer

data class OneTimeOfferItemDomain(
    val active: Boolean,
    val attempts: Int,
    val duration: Int,
    val hoursIntervalForNextAttempt: Int,
    val subscription: OneTimeOfferSubscriptionDomain,
    val iapButton: String,
    val iapButtonTextBelow: String,
    val screens: OneTimeOfferScreensDomain
)

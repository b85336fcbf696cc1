/*
 * Holds a subscription id and plan id with three flags naming the platform that handles
 * auto-renewal.
 */
package air.com.musclemotion.ui.settings.model

data class AutoRenewal(
    val subscriptionId: String,
    val isUserHaveFastspringSubscription: Boolean,
    val isISOSSubscription: Boolean,
    val isAndroidSubscription: Boolean,
    val planId: String,
)

package air.com.musclemotion.ui.pricing.redesign.model

/**
 * The pro tier is billed monthly or yearly; both are required.
 */
data class Pro(
    val monthly: Subscription,
    val yearly: Subscription
)

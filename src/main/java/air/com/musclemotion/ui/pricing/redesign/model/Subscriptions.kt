/*
 * Bundles exactly one Indi, Pro and Business value; none may be null.
 */
package air.com.musclemotion.ui.pricing.redesign.model

data class Subscriptions(
    val indi: Indi,
    val pro: Pro,
    val business: Business
)

/*
 * Holds one string for each of the indi, pro and business tiers, in the same shape as PlanTitle.
 */
package air.com.musclemotion.ui.pricing.redesign.model

data class PlanSubtitle(
    val indi: String,
    val pro: String,
    val business: String
)

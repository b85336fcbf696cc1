/*
 * Holds one string for each of the indi, pro and business tiers, read by field name.
 */
package air.com.musclemotion.ui.pricing.redesign.model

data class PlanTitle(
    val indi: String,
    val pro: String,
    val business: String
)

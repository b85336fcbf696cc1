/*
 * Holds one string per tier (indi, pro and business), in the same three-field shape as PlanTitle.
 */
package air.com.musclemotion.ui.pricing.redesign.model

data class PlanToggleButton(
    val indi: String,
    val pro: String,
    val business: String
)

/*
 * Holds two positional strings and a default string, with equality and copy from the data class.
 */
package air.com.musclemotion.ui.pricing.redesign.model

data class PlanActiveSubscriptions(
    val first: String,
    val second: String,
    val default: String
)

/*
 * Three optional text fields for one plan, all null by default.
 */
package air.com.musclemotion.common.pricing

data class PricingPlanModel(
    val description: String? = null,
    val subtitle: String? = null,
    val title: String? = null,
)

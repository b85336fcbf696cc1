package air.com.musclemotion.common.pricing

import com.google.firebase.database.PropertyName

/**
 * "3year" starts with a digit, so it cannot be a Kotlin property name.
 */
data class PricingPlansModel(
    @PropertyName("3year")
    val threeYear: PricingPlanModel? = null,
    val month: PricingPlanModel? = null,
    val year: PricingPlanModel? = null,
    val onetime: PricingPlanModel? = null
)

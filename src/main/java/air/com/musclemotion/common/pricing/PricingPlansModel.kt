/*
 * Holds one optional plan entry per plan kind, each null by default.
 */
package air.com.musclemotion.common.pricing

import com.google.firebase.database.PropertyName

/**
 * PropertyName on getter, setter and field makes Firebase map threeYear to the key 3year.
 */
data class PricingPlansModel(
    @get:PropertyName("3year") @set:PropertyName("3year") @field:PropertyName("3year")
    var threeYear: PricingPlanModel? = null,
    val month: PricingPlanModel? = null,
    val year: PricingPlanModel? = null,
    val onetime: PricingPlanModel? = null
)

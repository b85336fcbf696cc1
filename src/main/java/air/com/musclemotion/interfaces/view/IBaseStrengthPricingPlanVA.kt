/*
 * Pricing view contract that reports the selected plan type and paid status and logs the default
 * plan type.
 */
package air.com.musclemotion.interfaces.view

import air.com.musclemotion.entities.PlanType

interface IBaseStrengthPricingPlanVA : IBasePricingPlanVA {
    val selectedPaidStatus: String
    fun getSelectedPlanType(): PlanType
    fun logDefaultSelectedPlanType()
}

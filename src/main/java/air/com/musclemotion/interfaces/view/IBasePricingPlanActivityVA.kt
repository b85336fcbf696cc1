/*
 * View contract that exposes a pricing model, which may be null, and a setter for the toolbar
 * title.
 */
package air.com.musclemotion.interfaces.view

import air.com.musclemotion.entities.pricing.PricingModel

interface IBasePricingPlanActivityVA {

    fun getPricingModel(): PricingModel?

    fun setToolbarTitle(title: String)

}

package air.com.musclemotion.view.adapters

/**
 * Feature rows of an individual pricing plan: the rows of BasePricingFeaturesAdapter as they are.
 */
class PricingPlanFeaturesAdapter : BasePricingFeaturesAdapter()

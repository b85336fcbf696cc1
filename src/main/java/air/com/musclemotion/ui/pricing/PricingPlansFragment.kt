package air.com.musclemotion.ui.pricing

import dagger.hilt.android.AndroidEntryPoint

/**
 * An entry point the Hilt component names (PricingPlansFragment_GeneratedInjector); the plans
 * are shown by PricingPlansContainerFragment and its pages, so it has no screen of its own.
 */
@AndroidEntryPoint
class PricingPlansFragment : Hilt_PricingPlansFragment()

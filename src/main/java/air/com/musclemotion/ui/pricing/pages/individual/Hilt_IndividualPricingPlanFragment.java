package air.com.musclemotion.ui.pricing.pages.individual;

import air.com.musclemotion.ui.pricing.BasePricingPlanFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of an entry point whose superclass is itself an entry point: the component holder and
 * the context wrapping come from Hilt_BasePricingPlanFragment, and only the injection is this
 * class's own.
 */
public abstract class Hilt_IndividualPricingPlanFragment extends BasePricingPlanFragment {
  private boolean injected = false;

  public Hilt_IndividualPricingPlanFragment() {
    super();
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((IndividualPricingPlanFragment_GeneratedInjector) generatedComponent()).injectIndividualPricingPlanFragment(UnsafeCasts.<IndividualPricingPlanFragment>unsafeCast(this));
    }
  }
}

/*
 * Entry point in FragmentComponent. Hilt_PricingPlansFragment.inject casts the fragment component
 * to it and calls it to inject a PricingPlansFragment.
 */
package air.com.musclemotion.ui.pricing;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PricingPlansFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PricingPlansFragment_GeneratedInjector {
  void injectPricingPlansFragment(PricingPlansFragment pricingPlansFragment);
}

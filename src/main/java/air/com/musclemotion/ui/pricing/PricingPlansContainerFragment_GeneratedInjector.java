/*
 * Entry point installed in FragmentComponent. The fragment component is cast to this interface,
 * and its single method injects a PricingPlansContainerFragment's fields.
 */
package air.com.musclemotion.ui.pricing;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PricingPlansContainerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PricingPlansContainerFragment_GeneratedInjector {
  void injectPricingPlansContainerFragment(PricingPlansContainerFragment pricingPlansContainerFragment);
}

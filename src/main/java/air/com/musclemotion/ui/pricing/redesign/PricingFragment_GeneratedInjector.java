/*
 * Lets the FragmentComponent inject a PricingFragment. Installing it there makes the component
 * implement injectPricingFragment, which fills the fragment's injected fields.
 */
package air.com.musclemotion.ui.pricing.redesign;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PricingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PricingFragment_GeneratedInjector {
  void injectPricingFragment(PricingFragment pricingFragment);
}

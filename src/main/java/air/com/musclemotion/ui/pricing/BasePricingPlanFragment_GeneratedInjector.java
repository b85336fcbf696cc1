/*
 * Entry point in the fragment component whose single method injects a BasePricingPlanFragment.
 * Hilt_BasePricingPlanFragment.inject calls it, at most once per fragment.
 */
package air.com.musclemotion.ui.pricing;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BasePricingPlanFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BasePricingPlanFragment_GeneratedInjector {
  void injectBasePricingPlanFragment(BasePricingPlanFragment basePricingPlanFragment);
}

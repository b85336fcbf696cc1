/*
 * Declares the entry point through which the fragment-scoped Dagger component injects an
 * IndividualPricingPlanFragment. Because it is installed in FragmentComponent, that component
 * exposes the method below for filling the fragment's injected members.
 */
package air.com.musclemotion.ui.pricing.pages.individual;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = IndividualPricingPlanFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface IndividualPricingPlanFragment_GeneratedInjector {
  void injectIndividualPricingPlanFragment(
      IndividualPricingPlanFragment individualPricingPlanFragment);
}

/*
 * Entry point installed in the fragment component. Its one method fills the injected fields of an
 * OneTimeOfferTabFragment, and Hilt_OneTimeOfferTabFragment.inject calls it once.
 */
package air.com.musclemotion.ui.positive_experience.one_time_offer.tab;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OneTimeOfferTabFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OneTimeOfferTabFragment_GeneratedInjector {
  void injectOneTimeOfferTabFragment(OneTimeOfferTabFragment oneTimeOfferTabFragment);
}

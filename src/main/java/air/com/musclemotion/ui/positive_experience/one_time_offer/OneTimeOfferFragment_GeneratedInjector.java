/*
 * Hilt entry point through which the fragment component injects dependencies into a
 * OneTimeOfferFragment; Hilt provides the implementation when it assembles that component.
 */
package air.com.musclemotion.ui.positive_experience.one_time_offer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OneTimeOfferFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OneTimeOfferFragment_GeneratedInjector {
  void injectOneTimeOfferFragment(OneTimeOfferFragment oneTimeOfferFragment);
}

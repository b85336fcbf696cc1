/*
 * Hilt entry point through which the fragment component injects dependencies into an
 * IntroductionFragment; Hilt implements this interface when it builds that component.
 */
package air.com.musclemotion.ui.onboarding;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = IntroductionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface IntroductionFragment_GeneratedInjector {
  void injectIntroductionFragment(IntroductionFragment introductionFragment);
}

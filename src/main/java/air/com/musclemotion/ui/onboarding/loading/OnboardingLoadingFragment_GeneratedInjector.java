/*
 * Hilt entry point through which the fragment component injects dependencies into an
 * OnboardingLoadingFragment; Hilt supplies the implementation when it assembles that component.
 */
package air.com.musclemotion.ui.onboarding.loading;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnboardingLoadingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OnboardingLoadingFragment_GeneratedInjector {
  void injectOnboardingLoadingFragment(OnboardingLoadingFragment onboardingLoadingFragment);
}

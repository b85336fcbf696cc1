/*
 * Supplies, as a Dagger factory, the key string that
 * OnboardingLoadingViewModel_HiltModules.KeyModule provides. get delegates to the static provide,
 * which calls the module method and rejects a null result. create returns a single shared instance
 * from a nested holder class, which the JVM initialises only when create first touches it.
 */
package air.com.musclemotion.ui.onboarding.loading;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnboardingLoadingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OnboardingLoadingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OnboardingLoadingViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OnboardingLoadingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardingLoadingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

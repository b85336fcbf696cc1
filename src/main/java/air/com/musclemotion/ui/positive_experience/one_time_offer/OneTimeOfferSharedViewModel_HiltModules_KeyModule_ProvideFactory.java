/*
 * Factory for the view-model key string that OneTimeOfferSharedViewModel_HiltModules.KeyModule
 * adds to the HiltViewModelMap key set. It keeps no state, so create returns the one
 * InstanceHolder instance, and get defers to the static provide.
 */
package air.com.musclemotion.ui.positive_experience.one_time_offer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OneTimeOfferSharedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  public static OneTimeOfferSharedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails if the module returns null, so no null key reaches the set.
    return Preconditions.checkNotNullFromProvides(OneTimeOfferSharedViewModel_HiltModules.KeyModule.provide());
  }

  @Override
  public String get() {
    return provide();
  }

  private static final class InstanceHolder {
    private static final OneTimeOfferSharedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OneTimeOfferSharedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

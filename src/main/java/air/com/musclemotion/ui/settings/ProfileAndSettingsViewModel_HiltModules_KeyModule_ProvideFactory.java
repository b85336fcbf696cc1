/*
 * This is Dagger's factory for KeyModule.provide. create() hands out one shared instance from
 * InstanceHolder, and each get() goes through the static provide(), which returns the key string
 * after a null check.
 */
package air.com.musclemotion.ui.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ProfileAndSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  public static ProfileAndSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null; here KeyModule returns
    // a constant string.
    return Preconditions.checkNotNullFromProvides(ProfileAndSettingsViewModel_HiltModules.KeyModule.provide());
  }

  @Override
  public String get() {
    return provide();
  }

  /**
   * The holder class creates INSTANCE when it is first loaded, which gives a lazy singleton
   * without locking.
   */
  public static final class InstanceHolder {
    private static final ProfileAndSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileAndSettingsViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ProfileAndSettingsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}

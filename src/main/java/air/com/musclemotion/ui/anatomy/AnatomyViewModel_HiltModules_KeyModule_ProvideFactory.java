/*
 * Supplies the AnatomyViewModel key string to Hilt's HiltViewModelMap.KeySet multibinding as a
 * Factory<String>. Both get and the static provide take it from KeyModule.provide.
 */
package air.com.musclemotion.ui.anatomy;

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
public final class AnatomyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  // Returns one shared instance, created lazily when InstanceHolder is first loaded, with no
  // locking needed.
  public static AnatomyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, so a null key never enters the
    // set.
    return Preconditions.checkNotNullFromProvides(AnatomyViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AnatomyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AnatomyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

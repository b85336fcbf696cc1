/*
 * Supplies the view model's key string for the key set by delegating to KeyModule.provide().
 * Preconditions.checkNotNullFromProvides throws if that method returns null. create() hands out
 * one shared instance held by InstanceHolder, whose static field is initialized only when the
 * holder class is first used.
 */
package air.com.musclemotion.ui.anatomy.muscles.overview;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MuscularOverviewSharedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  // Uses no instance state and returns the same string on every call.
  @Override
  public String get() {
    return provide();
  }

  public static MuscularOverviewSharedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MuscularOverviewSharedViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MuscularOverviewSharedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MuscularOverviewSharedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Exposes KeyModule.provide() as a Dagger Factory of String. Both get() and the static provide()
 * return the view-model key, and provide() throws if the module method returns null.
 */
package air.com.musclemotion.ui.anatomy.muscles;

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
public final class MusclesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MusclesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the one shared instance, since the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MusclesViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class delays creating the shared factory until create() first runs. The JVM then
  // initializes it once, under its class-initialization lock.
  private static final class InstanceHolder {
    private static final MusclesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MusclesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

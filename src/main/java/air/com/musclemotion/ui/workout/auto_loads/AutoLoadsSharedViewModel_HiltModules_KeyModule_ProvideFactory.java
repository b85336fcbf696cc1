/*
 * Supplies the view model key string from KeyModule through a single shared factory object.
 */
package air.com.musclemotion.ui.workout.auto_loads;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AutoLoadsSharedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AutoLoadsSharedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder delays creating the singleton until create is first called, relying on class
    // initialization.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if KeyModule.provide ever returns null, instead of passing null
    // into the key set.
    return Preconditions.checkNotNullFromProvides(AutoLoadsSharedViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final AutoLoadsSharedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AutoLoadsSharedViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}

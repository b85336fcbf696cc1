/*
 * Exposes the view model key string from KeyModule to Dagger as a Factory. get and the static
 * provide both delegate to KeyModule.provide and pass its result through
 * Preconditions.checkNotNullFromProvides. Because the factory has no state, create returns the one
 * shared instance kept in InstanceHolder.
 */
package air.com.musclemotion.ui.workout.add_auto_load;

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
public final class AddAutoLoadSharedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddAutoLoadSharedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AddAutoLoadSharedViewModel_HiltModules.KeyModule.provide());
  }

  // The nested holder delays creating INSTANCE until create first touches it, following the JVM's
  // lazy class initialization.
  public static final class InstanceHolder {
    private static final AddAutoLoadSharedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddAutoLoadSharedViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

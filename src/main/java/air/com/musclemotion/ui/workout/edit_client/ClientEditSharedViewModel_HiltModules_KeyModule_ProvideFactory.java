/*
 * Supplies the key-set string from ClientEditSharedViewModel_HiltModules.KeyModule to Dagger as a
 * Factory<String>. create() always returns one shared instance. Both get() and the static
 * provide() route through KeyModule.provide() with a non-null check.
 */
package air.com.musclemotion.ui.workout.edit_client;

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
public final class ClientEditSharedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ClientEditSharedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provides method returns null, so a bad binding fails
    // at once rather than adding a null entry to the key set.
    return Preconditions.checkNotNullFromProvides(ClientEditSharedViewModel_HiltModules.KeyModule.provide());
  }

  // The JVM initialises this nested holder only on first access, so the shared instance is created
  // lazily, and only once.
  public static final class InstanceHolder {
    private static final ClientEditSharedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClientEditSharedViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

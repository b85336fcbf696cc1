/*
 * Exposes KeyModule.provide as a Dagger Factory of the key string, so the component reads the key
 * through the same interface as other bindings. The factory holds no state, so create always
 * returns one shared instance.
 */
package air.com.musclemotion.ui.workout.client_plan_overview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ClientPlanOverviewSharedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ClientPlanOverviewSharedViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key never
    // reaches the key set.
    return Preconditions.checkNotNullFromProvides(ClientPlanOverviewSharedViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created on the first getInstance call, when this holder class is initialized, and
   * the JVM makes that step thread-safe.
   */
  public static final class InstanceHolder {
    private static final ClientPlanOverviewSharedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClientPlanOverviewSharedViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ClientPlanOverviewSharedViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}

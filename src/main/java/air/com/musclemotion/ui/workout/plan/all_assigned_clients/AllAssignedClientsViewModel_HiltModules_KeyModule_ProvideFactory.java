/*
 * Exposes KeyModule.provide of AllAssignedClientsViewModel_HiltModules as a stateless Factory of
 * String for the KeySet-qualified binding. Every create call returns one instance, created lazily
 * inside InstanceHolder. get delegates to the static provide, which passes the key through
 * Dagger's null check before returning it.
 */
package air.com.musclemotion.ui.workout.plan.all_assigned_clients;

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
public final class AllAssignedClientsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AllAssignedClientsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // A null result from KeyModule.provide would raise NullPointerException here. The shown method
    // returns a constant, so the check passes.
    return Preconditions.checkNotNullFromProvides(AllAssignedClientsViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Initialised when InstanceHolder is first touched, which gives lazy, single creation backed
     * by class-initialisation guarantees.
     */
    private static final AllAssignedClientsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AllAssignedClientsViewModel_HiltModules_KeyModule_ProvideFactory();

    public static AllAssignedClientsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}

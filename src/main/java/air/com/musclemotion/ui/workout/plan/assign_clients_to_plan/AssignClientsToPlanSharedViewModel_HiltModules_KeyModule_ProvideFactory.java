/*
 * Exposes KeyModule.provide() as a Dagger Factory<String>. create returns one shared instance from
 * a nested holder, and provide passes the module's result through
 * Preconditions.checkNotNullFromProvides, which throws if the module returns null.
 */
package air.com.musclemotion.ui.workout.plan.assign_clients_to_plan;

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
public final class AssignClientsToPlanSharedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AssignClientsToPlanSharedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AssignClientsToPlanSharedViewModel_HiltModules.KeyModule.provide());
  }

  // Java initialises this holder class, and so INSTANCE, on the first call to create, once per
  // class loader.
  private static final class InstanceHolder {
    private static final AssignClientsToPlanSharedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AssignClientsToPlanSharedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

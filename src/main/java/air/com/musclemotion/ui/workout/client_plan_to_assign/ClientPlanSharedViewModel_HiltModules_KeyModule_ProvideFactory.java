/*
 * Adapts KeyModule.provide to the Factory interface so the component can supply the
 * ClientPlanSharedViewModel key string like any other binding. Every call to create returns one
 * stateless shared factory.
 */
package air.com.musclemotion.ui.workout.client_plan_to_assign;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ClientPlanSharedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ClientPlanSharedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // The null check turns a null return from the module into an immediate exception instead of a
    // null key in the set.
    return Preconditions.checkNotNullFromProvides(ClientPlanSharedViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Built once, when InstanceHolder is first initialized.
     */
    private static final ClientPlanSharedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClientPlanSharedViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ClientPlanSharedViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}

/*
 * Supplies, as a Dagger Factory<String> with no state, the view model key string returned by
 * KeyModule.provide. Both get and the static provide call KeyModule.provide and pass the result
 * through Preconditions.checkNotNullFromProvides, which throws if that result is null.
 */
package air.com.musclemotion.ui.workout.client_plan_to_assign.client_selected_workout;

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
public final class ClientSelectedWorkoutViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ClientSelectedWorkoutViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the one shared instance kept in InstanceHolder. The JVM creates it the first time
    // the nested class is accessed.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ClientSelectedWorkoutViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final ClientSelectedWorkoutViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClientSelectedWorkoutViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

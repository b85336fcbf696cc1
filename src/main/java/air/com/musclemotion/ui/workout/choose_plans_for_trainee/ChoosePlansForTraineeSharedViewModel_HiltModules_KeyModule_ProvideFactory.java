/*
 * Supplies the KeyModule class-name string as a Dagger Factory. get delegates to the static
 * provide, which calls KeyModule.provide and passes the result through a null check that throws if
 * the module returns null.
 */
package air.com.musclemotion.ui.workout.choose_plans_for_trainee;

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
public final class ChoosePlansForTraineeSharedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  // The factory has no state, so one shared instance is returned from a nested holder class that
  // the JVM initialises once, on first access.
  public static ChoosePlansForTraineeSharedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChoosePlansForTraineeSharedViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final ChoosePlansForTraineeSharedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChoosePlansForTraineeSharedViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

/*
 * Makes KeyModule's view model key string available to Dagger as a Factory. No dependencies are
 * needed, so create always returns the single instance held in InstanceHolder, and get delegates
 * to the static provide.
 */
package air.com.musclemotion.ui.exercises.pick_exercises_for_workout.select_exercises;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SelectExercisesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelectExercisesViewModel_HiltModules_KeyModule_ProvideFactory create(  ) {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide yields null, which keeps null out of
    // the key set.
    return Preconditions.checkNotNullFromProvides(SelectExercisesViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * JVM class initialization builds this instance once, the first time InstanceHolder is used.
     */
    private static final SelectExercisesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectExercisesViewModel_HiltModules_KeyModule_ProvideFactory();

    public static SelectExercisesViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}

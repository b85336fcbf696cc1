/*
 * Exposes the key string from KeyModule to Dagger as a Factory. It needs no dependencies and the
 * string comes from a static method, so one shared instance in InstanceHolder serves every create
 * call, and get only delegates to the static provide.
 */
package air.com.musclemotion.ui.exercises.pick_exercises_for_workout.bottom_sheet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SelectedExercisesForWorkoutViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelectedExercisesForWorkoutViewModel_HiltModules_KeyModule_ProvideFactory create(  ) {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide returns null, so the key set never
    // receives a null entry.
    return Preconditions.checkNotNullFromProvides(SelectedExercisesForWorkoutViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first touched, by JVM class initialization, which gives a
     * single instance without explicit locking.
     */
    private static final SelectedExercisesForWorkoutViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectedExercisesForWorkoutViewModel_HiltModules_KeyModule_ProvideFactory();

    public static SelectedExercisesForWorkoutViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}

/*
 * Dagger Factory for the key string contributed by KeyModule. A single shared instance is returned
 * through a holder class. Every call to get() or provide() returns KeyModule's class-name string
 * after checking it is non-null.
 */
package air.com.musclemotion.ui.exercises.pick_exercises_for_workout;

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
public final class PickExercisesForWorkoutViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  // Returns the one shared factory. The factory keeps no state, so sharing it is enough.
  public static PickExercisesForWorkoutViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide returns null, so a missing key fails
    // here rather than later in the map lookup.
    return Preconditions.checkNotNullFromProvides(PickExercisesForWorkoutViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class's static field is created when InstanceHolder is first initialized, which
  // happens on the first create() call.
  public static final class InstanceHolder {
    private static final PickExercisesForWorkoutViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PickExercisesForWorkoutViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

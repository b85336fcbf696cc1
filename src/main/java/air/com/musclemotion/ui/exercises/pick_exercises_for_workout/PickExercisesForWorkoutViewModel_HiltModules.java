/*
 * Registers PickExercisesForWorkoutViewModel with Hilt's view-model lookup. KeyModule adds the
 * class's fully qualified name to a key set in the activity-retained component. BindsModule puts
 * the view model into a string-keyed map in the view-model component under the same name. The two
 * strings must stay identical for the key to resolve to the bound instance.
 */
package air.com.musclemotion.ui.exercises.pick_exercises_for_workout;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = PickExercisesForWorkoutViewModel.class
)
public final class PickExercisesForWorkoutViewModel_HiltModules {
  private PickExercisesForWorkoutViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes one string to the key set rather than replacing it, so each view model adds its
     * own entry.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "air.com.musclemotion.ui.exercises.pick_exercises_for_workout.PickExercisesForWorkoutViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model into the map under its class name, which must equal the string
     * returned by KeyModule.provide.
     */
    @Binds
    @IntoMap
    @StringKey("air.com.musclemotion.ui.exercises.pick_exercises_for_workout.PickExercisesForWorkoutViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PickExercisesForWorkoutViewModel vm);
  }
}

/*
 * Registers SelectedExercisesForWorkoutViewModel with Hilt's view model lookup in two halves that
 * must carry the same fully qualified class name string. BindsModule puts the view model into a
 * string-keyed map in the view model component. KeyModule adds that same string to a key set in
 * the activity-retained component.
 */
package air.com.musclemotion.ui.exercises.pick_exercises_for_workout.bottom_sheet;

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
    topLevelClass = SelectedExercisesForWorkoutViewModel.class
)
public final class SelectedExercisesForWorkoutViewModel_HiltModules {
  private SelectedExercisesForWorkoutViewModel_HiltModules() {}

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("air.com.musclemotion.ui.exercises.pick_exercises_for_workout.bottom_sheet.SelectedExercisesForWorkoutViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SelectedExercisesForWorkoutViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Same text as the StringKey above; change both together.
      return "air.com.musclemotion.ui.exercises.pick_exercises_for_workout.bottom_sheet.SelectedExercisesForWorkoutViewModel";
    }
  }
}

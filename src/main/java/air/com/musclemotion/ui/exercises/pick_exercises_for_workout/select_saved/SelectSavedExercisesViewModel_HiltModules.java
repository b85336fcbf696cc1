/*
 * Registers SelectSavedExercisesViewModel with Hilt's view model lookup in two halves. The binding
 * in the view model component maps the class's fully qualified name to an instance. The key in the
 * activity-retained component adds that same name to the set of known keys. Both strings must
 * equal the class's fully qualified name, because Hilt looks view models up by that name.
 */
package air.com.musclemotion.ui.exercises.pick_exercises_for_workout.select_saved;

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
    topLevelClass = SelectSavedExercisesViewModel.class
)
public final class SelectSavedExercisesViewModel_HiltModules {
  /**
   * Only a holder for the nested modules; the private constructor keeps it from being
   * instantiated.
   */
  private SelectSavedExercisesViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("air.com.musclemotion.ui.exercises.pick_exercises_for_workout.select_saved.SelectSavedExercisesViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SelectSavedExercisesViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "air.com.musclemotion.ui.exercises.pick_exercises_for_workout.select_saved.SelectSavedExercisesViewModel";
    }
  }
}

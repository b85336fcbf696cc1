/*
 * Registers EditExerciseViewModel with Hilt's view model lookup through two modules. KeyModule
 * adds the class name to the key set in the activity-retained component. BindsModule maps the same
 * name to the view model instance in the view model component.
 */
package air.com.musclemotion.ui.workout.edit_exercise;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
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
    topLevelClass = EditExerciseViewModel.class
)
public final class EditExerciseViewModel_HiltModules {
  /**
   * Private, so the holder class is never instantiated and only groups the nested modules.
   */
  private EditExerciseViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey on binds below, because the key set and the view
      // model map are matched by this exact string.
      return "air.com.musclemotion.ui.workout.edit_exercise.EditExerciseViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("air.com.musclemotion.ui.workout.edit_exercise.EditExerciseViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(EditExerciseViewModel vm);
  }
}

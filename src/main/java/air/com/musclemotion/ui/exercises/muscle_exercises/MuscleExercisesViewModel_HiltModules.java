/*
 * Registers MuscleExercisesViewModel with Hilt's ViewModel lookup in two halves, both keyed by the
 * same class-name string. BindsModule puts the instance into the ViewModel map within the
 * ViewModel component. KeyModule adds the key to the key set held in the activity-retained
 * component. The two strings must stay identical for the lookup to find the binding.
 */
package air.com.musclemotion.ui.exercises.muscle_exercises;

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
    topLevelClass = MuscleExercisesViewModel.class
)
public final class MuscleExercisesViewModel_HiltModules {
  /**
   * Not instantiable; the class only groups the two modules.
   */
  private MuscleExercisesViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("air.com.musclemotion.ui.exercises.muscle_exercises.MuscleExercisesViewModel")
    public abstract ViewModel binds(MuscleExercisesViewModel vm);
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
      return "air.com.musclemotion.ui.exercises.muscle_exercises.MuscleExercisesViewModel";
    }
  }
}

/*
 * Registers CreateEditWorkoutViewModel with Hilt's ViewModel support through two modules that
 * share one string key, the class's fully qualified name.
 */
package air.com.musclemotion.ui.workout.create_edit_workout;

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
    topLevelClass = CreateEditWorkoutViewModel.class
)
public final class CreateEditWorkoutViewModel_HiltModules {
  private CreateEditWorkoutViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the ViewModel into the ViewModelComponent's map under that string key, binding the
     * concrete class as a ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("air.com.musclemotion.ui.workout.create_edit_workout.CreateEditWorkoutViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CreateEditWorkoutViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same key to a set in ActivityRetainedComponent. The two strings must stay
     * identical, because the set names which entries exist in the map.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "air.com.musclemotion.ui.workout.create_edit_workout.CreateEditWorkoutViewModel";
    }
  }
}

/*
 * Registers WorkoutViewModel with Hilt's view model lookup in two halves. KeyModule adds the fully
 * qualified class name to a key set in the activity-retained component. BindsModule puts the view
 * model into a map in the view model component under that same name.
 */
package air.com.musclemotion.ui.workout;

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
    topLevelClass = WorkoutViewModel.class
)
public final class WorkoutViewModel_HiltModules {
  private WorkoutViewModel_HiltModules() {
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
      // This text must match the @StringKey on BindsModule.binds character for character, because
      // the key set entry and the map entry are paired only by this string.
      return "air.com.musclemotion.ui.workout.WorkoutViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("air.com.musclemotion.ui.workout.WorkoutViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(WorkoutViewModel vm);
  }
}

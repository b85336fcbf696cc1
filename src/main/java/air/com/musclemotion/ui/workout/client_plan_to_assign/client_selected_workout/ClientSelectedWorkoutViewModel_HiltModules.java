/*
 * Registers ClientSelectedWorkoutViewModel with Hilt's view model lookup in two halves that share
 * one string key, the class's fully qualified name. BindsModule, installed in ViewModelComponent,
 * binds the view model into a map under that key. KeyModule, installed in
 * ActivityRetainedComponent, adds the same string to a key set. The two literals must stay
 * identical, or the key set entry will not match the map entry.
 */
package air.com.musclemotion.ui.workout.client_plan_to_assign.client_selected_workout;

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
    topLevelClass = ClientSelectedWorkoutViewModel.class
)
public final class ClientSelectedWorkoutViewModel_HiltModules {
  /**
   * Only groups the two nested modules; the private constructor keeps it from being instantiated.
   */
  private ClientSelectedWorkoutViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("air.com.musclemotion.ui.workout.client_plan_to_assign.client_selected_workout.ClientSelectedWorkoutViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ClientSelectedWorkoutViewModel vm);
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
      return "air.com.musclemotion.ui.workout.client_plan_to_assign.client_selected_workout.ClientSelectedWorkoutViewModel";
    }
  }
}

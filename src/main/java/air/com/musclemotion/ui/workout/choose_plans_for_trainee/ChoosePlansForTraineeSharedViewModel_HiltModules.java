/*
 * Registers ChoosePlansForTraineeSharedViewModel with Hilt's view model lookup in two halves.
 * BindsModule puts the view model into a map, keyed by its fully qualified class name, inside the
 * view model component. KeyModule adds the same name to a key set in the activity-retained
 * component.
 */
package air.com.musclemotion.ui.workout.choose_plans_for_trainee;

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
    topLevelClass = ChoosePlansForTraineeSharedViewModel.class
)
public final class ChoosePlansForTraineeSharedViewModel_HiltModules {
  private ChoosePlansForTraineeSharedViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This string key must equal the one KeyModule.provide returns; if they differ, the key set
     * and the map no longer line up for this view model.
     */
    @Binds
    @IntoMap
    @StringKey("air.com.musclemotion.ui.workout.choose_plans_for_trainee.ChoosePlansForTraineeSharedViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ChoosePlansForTraineeSharedViewModel vm);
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
      return "air.com.musclemotion.ui.workout.choose_plans_for_trainee.ChoosePlansForTraineeSharedViewModel";
    }
  }
}

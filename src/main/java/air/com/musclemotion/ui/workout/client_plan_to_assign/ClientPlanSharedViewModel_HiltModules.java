/*
 * Hooks ClientPlanSharedViewModel into Hilt's view model map. KeyModule contributes the class name
 * to the key set held by the activity-retained component, and BindsModule binds the same name to
 * the view model inside the view model component. Renaming or moving the view model class requires
 * both string literals to change together.
 */
package air.com.musclemotion.ui.workout.client_plan_to_assign;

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
    topLevelClass = ClientPlanSharedViewModel.class
)
public final class ClientPlanSharedViewModel_HiltModules {
  private ClientPlanSharedViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("air.com.musclemotion.ui.workout.client_plan_to_assign.ClientPlanSharedViewModel")
    public abstract ViewModel binds(ClientPlanSharedViewModel vm);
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
      return "air.com.musclemotion.ui.workout.client_plan_to_assign.ClientPlanSharedViewModel";
    }
  }
}

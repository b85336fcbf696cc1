/*
 * Registers ClientPlanOverviewSharedViewModel with Hilt's view model lookup through two modules
 * keyed by the same fully qualified class name. KeyModule adds the name to the key set in the
 * activity-retained component, and BindsModule maps that name to the view model in the view model
 * component. Both string literals must match exactly, or the lookup will not find the binding.
 */
package air.com.musclemotion.ui.workout.client_plan_overview;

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
    topLevelClass = ClientPlanOverviewSharedViewModel.class
)
public final class ClientPlanOverviewSharedViewModel_HiltModules {
  /**
   * Private, so the outer class serves only as a namespace for the two modules.
   */
  private ClientPlanOverviewSharedViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("air.com.musclemotion.ui.workout.client_plan_overview.ClientPlanOverviewSharedViewModel")
    public abstract ViewModel binds(ClientPlanOverviewSharedViewModel vm);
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
      return "air.com.musclemotion.ui.workout.client_plan_overview.ClientPlanOverviewSharedViewModel";
    }
  }
}

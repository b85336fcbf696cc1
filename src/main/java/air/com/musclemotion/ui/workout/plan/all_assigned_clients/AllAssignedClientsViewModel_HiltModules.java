/*
 * Registers AllAssignedClientsViewModel with Hilt under its fully qualified class name, split
 * between two modules. BindsModule, in ViewModelComponent, binds the instance into the ViewModel
 * map. KeyModule, in ActivityRetainedComponent, contributes the same string to the key set. The
 * key appears as two separate literals, so renaming or moving the class means updating both.
 */
package air.com.musclemotion.ui.workout.plan.all_assigned_clients;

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
    topLevelClass = AllAssignedClientsViewModel.class
)
@SuppressWarnings("cast")
public final class AllAssignedClientsViewModel_HiltModules {
  private AllAssignedClientsViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("air.com.musclemotion.ui.workout.plan.all_assigned_clients.AllAssignedClientsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AllAssignedClientsViewModel vm);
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
      return "air.com.musclemotion.ui.workout.plan.all_assigned_clients.AllAssignedClientsViewModel";
    }
  }
}

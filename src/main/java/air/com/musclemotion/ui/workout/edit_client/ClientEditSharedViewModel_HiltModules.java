/*
 * Registers ClientEditSharedViewModel with Hilt's ViewModel lookup in two halves. BindsModule puts
 * the ViewModel into a map keyed by its fully qualified class name, inside the ViewModel
 * component. KeyModule adds that same name to a key set in the activity-retained component. Both
 * strings must stay identical, or the key-set entry will have no matching map entry.
 */
package air.com.musclemotion.ui.workout.edit_client;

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

@OriginatingElement(topLevelClass = ClientEditSharedViewModel.class)
public final class ClientEditSharedViewModel_HiltModules {
  private ClientEditSharedViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("air.com.musclemotion.ui.workout.edit_client.ClientEditSharedViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ClientEditSharedViewModel vm);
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
      return "air.com.musclemotion.ui.workout.edit_client.ClientEditSharedViewModel";
    }
  }
}

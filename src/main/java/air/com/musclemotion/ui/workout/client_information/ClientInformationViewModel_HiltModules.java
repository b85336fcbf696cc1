/*
 * Lets Hilt find ClientInformationViewModel by name. BindsModule, in the view model component,
 * binds the view model into Hilt's view model map under its fully qualified class name. KeyModule,
 * in the activity-retained component, adds that same string to the key set.
 */
package air.com.musclemotion.ui.workout.client_information;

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
    topLevelClass = ClientInformationViewModel.class
)
public final class ClientInformationViewModel_HiltModules {
  private ClientInformationViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Both modules must use the identical class-name string, or the key set and the view model map
     * disagree about this view model.
     */
    @Binds
    @IntoMap
    @StringKey("air.com.musclemotion.ui.workout.client_information.ClientInformationViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ClientInformationViewModel vm);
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
      return "air.com.musclemotion.ui.workout.client_information.ClientInformationViewModel";
    }
  }
}

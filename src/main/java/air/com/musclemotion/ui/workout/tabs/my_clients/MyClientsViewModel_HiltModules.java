/*
 * Registers MyClientsViewModel with Hilt's view model lookup using one class-name string in two
 * nested modules. BindsModule puts the view model into a string-keyed ViewModel map in the view
 * model component, and KeyModule contributes the same string to a key set in the activity-retained
 * component.
 */
package air.com.musclemotion.ui.workout.tabs.my_clients;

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
    topLevelClass = MyClientsViewModel.class
)
public final class MyClientsViewModel_HiltModules {
  /**
   * The private constructor keeps this grouping class from being instantiated.
   */
  private MyClientsViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("air.com.musclemotion.ui.workout.tabs.my_clients.MyClientsViewModel")
    public abstract ViewModel binds(MyClientsViewModel vm);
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
      // This must match the StringKey on binds character for character, or the key set names an
      // entry the map does not hold.
      return "air.com.musclemotion.ui.workout.tabs.my_clients.MyClientsViewModel";
    }
  }
}

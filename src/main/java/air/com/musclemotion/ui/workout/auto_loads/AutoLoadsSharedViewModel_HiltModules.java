/*
 * Registers AutoLoadsSharedViewModel with Hilt's view model lookup through two nested modules that
 * share one string key, the class's fully qualified name. BindsModule, in the view model
 * component, puts the instance into a map of ViewModels under that key. KeyModule, in the
 * activity-retained component, adds the same string to the key set.
 */
package air.com.musclemotion.ui.workout.auto_loads;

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
    topLevelClass = AutoLoadsSharedViewModel.class
)
public final class AutoLoadsSharedViewModel_HiltModules {
  private AutoLoadsSharedViewModel_HiltModules() {}

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("air.com.musclemotion.ui.workout.auto_loads.AutoLoadsSharedViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AutoLoadsSharedViewModel vm);
  }

  @dagger.Module
  @InstallIn(
      ActivityRetainedComponent.class
  )
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {

      // Same string as the map key in BindsModule; the two change together if the class is renamed
      // or moved.
      return "air.com.musclemotion.ui.workout.auto_loads.AutoLoadsSharedViewModel";
    }
  }
}

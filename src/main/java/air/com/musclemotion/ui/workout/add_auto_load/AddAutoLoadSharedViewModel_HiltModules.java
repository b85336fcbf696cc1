/*
 * Registers AddAutoLoadSharedViewModel with Hilt's view model lookup through two modules that use
 * the same fully qualified class name string. BindsModule, installed in ViewModelComponent, puts
 * the view model into the HiltViewModelMap under that string key. KeyModule, installed in
 * ActivityRetainedComponent, adds the same string to the key set, so the map entry and the key-set
 * entry are matched by this string.
 */
package air.com.musclemotion.ui.workout.add_auto_load;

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
    topLevelClass = AddAutoLoadSharedViewModel.class
)
public final class AddAutoLoadSharedViewModel_HiltModules {
  /**
   * Only holds the nested modules; the private constructor keeps the outer class from being
   * instantiated.
   */
  private AddAutoLoadSharedViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("air.com.musclemotion.ui.workout.add_auto_load.AddAutoLoadSharedViewModel")
    public abstract ViewModel binds(AddAutoLoadSharedViewModel vm);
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
      return "air.com.musclemotion.ui.workout.add_auto_load.AddAutoLoadSharedViewModel";
    }
  }
}

/*
 * Registers MyPlansViewModel with Hilt's view-model lookup. BindsModule puts it into the
 * ViewModelComponent's string-keyed view-model map. KeyModule adds the same class name to the
 * activity-retained key set that the view-model factory consults before using that map.
 */
package air.com.musclemotion.ui.workout.tabs.my_plans;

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
    topLevelClass = MyPlansViewModel.class
)
public final class MyPlansViewModel_HiltModules {
  private MyPlansViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must be the fully qualified class name and equal KeyModule's string.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("air.com.musclemotion.ui.workout.tabs.my_plans.MyPlansViewModel")
    public abstract ViewModel binds(MyPlansViewModel vm);
  }

  /**
   * Installed above ViewModelComponent so the key set is ready before any view model is requested.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Same text as the BindsModule map key.
      return "air.com.musclemotion.ui.workout.tabs.my_plans.MyPlansViewModel";
    }
  }
}

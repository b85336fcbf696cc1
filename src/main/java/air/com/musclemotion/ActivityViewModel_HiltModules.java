/*
 * Registers ActivityViewModel with Hilt's view-model lookup in two steps. KeyModule adds the class
 * name to a key set in the activity-retained component, and BindsModule puts the instance into a
 * ViewModel map under that same name in the view-model component.
 */
package air.com.musclemotion;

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
    topLevelClass = ActivityViewModel.class
)
public final class ActivityViewModel_HiltModules {
  private ActivityViewModel_HiltModules() {
  }

  /**
   * Installed in ActivityRetainedComponent, so the name is available before any view-model
   * component is created.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must equal the @StringKey value below. If they differ, the key set and the map
      // stop agreeing for this view model.
      return "air.com.musclemotion.ActivityViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes ActivityViewModel as a plain ViewModel in the map. The key is the same fully
     * qualified name KeyModule provides.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("air.com.musclemotion.ActivityViewModel")
    public abstract ViewModel binds(ActivityViewModel viewModel);
  }
}

/*
 * Registers MostViewedViewModel with Hilt's view model lookup in two parts: one binds the view
 * model into a map keyed by its class name, and the other adds that same name to a key set. The
 * two strings must stay identical for the view model to be found.
 */
package air.com.musclemotion.ui.theory.most_viewed;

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
    topLevelClass = MostViewedViewModel.class
)
public final class MostViewedViewModel_HiltModules {
  private MostViewedViewModel_HiltModules() {
  }

  /**
   * Installed in the view model component, so the map binding exists per view model scope.
   */
  @InstallIn({ViewModelComponent.class})
  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("air.com.musclemotion.ui.theory.most_viewed.MostViewedViewModel")
    public abstract ViewModel binds(MostViewedViewModel vm);
  }

  /**
   * The key set is contributed from the activity-retained component.
   */
  @InstallIn({ActivityRetainedComponent.class})
  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "air.com.musclemotion.ui.theory.most_viewed.MostViewedViewModel";
    }
  }
}

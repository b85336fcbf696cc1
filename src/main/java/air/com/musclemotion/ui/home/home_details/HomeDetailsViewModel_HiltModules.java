/*
 * Two Dagger modules tie HomeDetailsViewModel to one string key. BindsModule, in the
 * ViewModelComponent, puts the instance into a map under that key. KeyModule, in the
 * ActivityRetainedComponent, adds the same string to a set. Hilt's view model factory checks a
 * requested class name against the set and then takes the instance from the map.
 */
package air.com.musclemotion.ui.home.home_details;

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

/**
 * Registers HomeDetailsViewModel with Hilt's view model lookup.
 */
@OriginatingElement(
    topLevelClass = HomeDetailsViewModel.class
)
public final class HomeDetailsViewModel_HiltModules {
  /**
   * The private constructor keeps this holder from being instantiated; it only groups the nested
   * modules.
   */
  private HomeDetailsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("air.com.musclemotion.ui.home.home_details.HomeDetailsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(HomeDetailsViewModel vm);
  }

  /**
   * Publishes the same key string so the retained component knows HomeDetailsViewModel can be injected.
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
      // This string must equal the @StringKey above character for character, or the set and the
      // map disagree.
      return "air.com.musclemotion.ui.home.home_details.HomeDetailsViewModel";
    }
  }
}

/*
 * Registers MyProfileViewModel with Hilt's view model support through two nested Dagger modules.
 * BindsModule, in the view model component, maps the view model under its fully qualified class
 * name. KeyModule, in the activity-retained component, adds that same name to a key set. The two
 * literal strings must stay identical and in step with the class's package and name.
 */
package air.com.musclemotion.ui.settings.my_profile;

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
    topLevelClass = MyProfileViewModel.class
)
public final class MyProfileViewModel_HiltModules {
  private MyProfileViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds only exposes the injected MyProfileViewModel as a ViewModel map entry; construction
     * itself goes through MyProfileViewModel_Factory.
     */
    @Binds
    @IntoMap
    @StringKey("air.com.musclemotion.ui.settings.my_profile.MyProfileViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MyProfileViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns a fixed string, so this module contributes exactly one entry to the key set.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "air.com.musclemotion.ui.settings.my_profile.MyProfileViewModel";
    }
  }
}

/*
 * Two Dagger modules register ChangePasswordViewModel under a single string key. BindsModule, in
 * the ViewModelComponent, maps that key to an instance. KeyModule, in the
 * ActivityRetainedComponent, contributes the same key to a set, and Hilt's view model factory
 * checks that set before it reads the map.
 */
package air.com.musclemotion.ui.settings.my_profile.change_password;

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
    topLevelClass = ChangePasswordViewModel.class
)
public final class ChangePasswordViewModel_HiltModules {
  /**
   * The private constructor prevents instances; the class exists to group the nested modules.
   */
  private ChangePasswordViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds ChangePasswordViewModel to the view-model map under its class name. The key must match the
     * KeyModule string exactly.
     */
    @Binds
    @IntoMap
    @StringKey("air.com.musclemotion.ui.settings.my_profile.change_password.ChangePasswordViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ChangePasswordViewModel vm);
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
      // This is the fully qualified class name of ChangePasswordViewModel.
      return "air.com.musclemotion.ui.settings.my_profile.change_password.ChangePasswordViewModel";
    }
  }
}

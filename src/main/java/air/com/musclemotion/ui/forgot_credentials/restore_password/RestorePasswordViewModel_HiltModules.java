/*
 * Registers RestorePasswordViewModel with Hilt's ViewModel lookup in two halves: BindsModule puts
 * the instance into a String-keyed ViewModel map in the ViewModel component, and KeyModule adds
 * the same key to a key set in the activity-retained component.
 */
package air.com.musclemotion.ui.forgot_credentials.restore_password;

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
    topLevelClass = RestorePasswordViewModel.class
)
public final class RestorePasswordViewModel_HiltModules {
  private RestorePasswordViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key here and the string returned by KeyModule.provide must stay identical, or the
     * key set and the map entry would no longer line up.
     */
    @Binds
    @IntoMap
    @StringKey("air.com.musclemotion.ui.forgot_credentials.restore_password.RestorePasswordViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RestorePasswordViewModel vm);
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
      // Same text as the map key in BindsModule.
      return "air.com.musclemotion.ui.forgot_credentials.restore_password.RestorePasswordViewModel";
    }
  }
}

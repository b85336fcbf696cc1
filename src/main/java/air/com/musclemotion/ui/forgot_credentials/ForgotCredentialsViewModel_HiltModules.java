/*
 * Registers ForgotCredentialsViewModel with Hilt's view model lookup. The view model is bound into
 * a map under its full class name, and that same name is added to a key set.
 */
package air.com.musclemotion.ui.forgot_credentials;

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
    topLevelClass = ForgotCredentialsViewModel.class
)
public final class ForgotCredentialsViewModel_HiltModules {
  private ForgotCredentialsViewModel_HiltModules() {
  }

  /**
   * Installed in the view model component, so the binding is resolved per view model scope.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("air.com.musclemotion.ui.forgot_credentials.ForgotCredentialsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ForgotCredentialsViewModel vm);
  }

  /**
   * The key set lives in the activity-retained component, apart from the map binding.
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
      return "air.com.musclemotion.ui.forgot_credentials.ForgotCredentialsViewModel";
    }
  }
}

/*
 * Makes SignUpWithEmailViewModel reachable through Hilt's view-model lookup. BindsModule,
 * installed in the ViewModelComponent, enters the view model into the ViewModel map under its
 * fully qualified class name. KeyModule, installed in the ActivityRetainedComponent, adds that
 * same name to the key set. Both modules have private constructors, since they are used only
 * through their annotations and their static or abstract members.
 */
package air.com.musclemotion.ui.signup.sign_up_with_email;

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
    topLevelClass = SignUpWithEmailViewModel.class
)
public final class SignUpWithEmailViewModel_HiltModules {
  private SignUpWithEmailViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("air.com.musclemotion.ui.signup.sign_up_with_email.SignUpWithEmailViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SignUpWithEmailViewModel vm);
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
      // Same string as the StringKey on binds above.
      return "air.com.musclemotion.ui.signup.sign_up_with_email.SignUpWithEmailViewModel";
    }
  }
}

/*
 * Registers IntroductionSharedViewModel with Hilt's view model lookup in two halves. BindsModule,
 * in the view model component, puts the instance into a map keyed by the fully qualified class
 * name. KeyModule, in the activity-retained component, adds that same name to a key set. Hilt's
 * view model factory uses the set to recognise the class and the map to create it.
 */
package air.com.musclemotion.ui.onboarding;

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
    topLevelClass = IntroductionSharedViewModel.class
)
public final class IntroductionSharedViewModel_HiltModules {
  private IntroductionSharedViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("air.com.musclemotion.ui.onboarding.IntroductionSharedViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(IntroductionSharedViewModel vm);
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
      // Must equal the StringKey on binds character for character, or the key will not match any
      // map entry.
      return "air.com.musclemotion.ui.onboarding.IntroductionSharedViewModel";
    }
  }
}

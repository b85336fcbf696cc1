/*
 * Registers FaqViewModel with Hilt's view model support through two nested Dagger modules.
 * BindsModule, installed in the view model component, adds the view model to a map keyed by its
 * fully qualified class name. KeyModule, installed in the activity-retained component, adds the
 * same name to a key set. The two strings are identical and must change together if the class is
 * moved or renamed.
 */
package air.com.musclemotion.ui.settings.faq;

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
    topLevelClass = FaqViewModel.class
)
public final class FaqViewModel_HiltModules {
  private FaqViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds exposes the injected FaqViewModel under the ViewModel type, so no instance is created
     * here.
     */
    @Binds
    @IntoMap
    @StringKey("air.com.musclemotion.ui.settings.faq.FaqViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(FaqViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns a constant, so the key set gains exactly this one entry from this module.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "air.com.musclemotion.ui.settings.faq.FaqViewModel";
    }
  }
}

/*
 * Registers OneTimeOfferSharedViewModel with Hilt's view model lookup in two halves. BindsModule,
 * in the view model component, puts the instance into a map keyed by the fully qualified class
 * name. KeyModule, in the activity-retained component, adds that same name to a key set. Hilt's
 * view model factory uses the set to recognise the class and the map to create it.
 */
package air.com.musclemotion.ui.positive_experience.one_time_offer;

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
    topLevelClass = OneTimeOfferSharedViewModel.class
)
public final class OneTimeOfferSharedViewModel_HiltModules {
  private OneTimeOfferSharedViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("air.com.musclemotion.ui.positive_experience.one_time_offer.OneTimeOfferSharedViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(OneTimeOfferSharedViewModel vm);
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
      // Must match the StringKey on binds exactly, or lookup by this key finds no map entry.
      return "air.com.musclemotion.ui.positive_experience.one_time_offer.OneTimeOfferSharedViewModel";
    }
  }
}

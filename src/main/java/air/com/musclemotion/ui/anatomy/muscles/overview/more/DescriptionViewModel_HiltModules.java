/*
 * Registers DescriptionViewModel with Hilt's view-model lookup through two modules keyed by the
 * same fully qualified class name. KeyModule adds the name to a key set in the activity-retained
 * component, and BindsModule maps that name to the view model in the view-model component.
 */
package air.com.musclemotion.ui.anatomy.muscles.overview.more;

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
    topLevelClass = DescriptionViewModel.class
)
public final class DescriptionViewModel_HiltModules {
  private DescriptionViewModel_HiltModules() {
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
      // This literal must equal the StringKey in BindsModule; otherwise the set entry and the map
      // entry no longer refer to the same view model.
      return "air.com.musclemotion.ui.anatomy.muscles.overview.more.DescriptionViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("air.com.musclemotion.ui.anatomy.muscles.overview.more.DescriptionViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DescriptionViewModel vm);
  }
}

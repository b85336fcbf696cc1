/*
 * Registers AnatomySearchViewModel with Hilt's view model lookup through two nested modules. Both
 * modules are keyed by the class's fully qualified name.
 */
package air.com.musclemotion.ui.anatomy.bottom_sheet.search;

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
    topLevelClass = AnatomySearchViewModel.class
)
public final class AnatomySearchViewModel_HiltModules {
  private AnatomySearchViewModel_HiltModules() {
  }

  /**
   * Adds the key string into a set in the activity-retained component, which marks this view model
   * as one that Hilt can supply.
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
      return "air.com.musclemotion.ui.anatomy.bottom_sheet.search.AnatomySearchViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model into the Hilt view model map under a string key. The string must be the
     * same as the one KeyModule returns for the two registrations to match.
     */
    @Binds
    @IntoMap
    @StringKey("air.com.musclemotion.ui.anatomy.bottom_sheet.search.AnatomySearchViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AnatomySearchViewModel vm);
  }
}

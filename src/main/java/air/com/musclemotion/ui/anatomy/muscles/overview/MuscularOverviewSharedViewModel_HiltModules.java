/*
 * Registers MuscularOverviewSharedViewModel with Hilt's view model lookup. BindsModule, installed
 * in ViewModelComponent, places the instance into a map keyed by the class's full name. KeyModule,
 * installed in ActivityRetainedComponent, adds the same name to a key set. The two strings must
 * match exactly, or the view model cannot be found by its key.
 */
package air.com.musclemotion.ui.anatomy.muscles.overview;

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
    topLevelClass = MuscularOverviewSharedViewModel.class
)
public final class MuscularOverviewSharedViewModel_HiltModules {
  /**
   * Only holds the nested modules and is never instantiated.
   */
  private MuscularOverviewSharedViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("air.com.musclemotion.ui.anatomy.muscles.overview.MuscularOverviewSharedViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MuscularOverviewSharedViewModel vm);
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
      return "air.com.musclemotion.ui.anatomy.muscles.overview.MuscularOverviewSharedViewModel";
    }
  }
}

/*
 * Makes DownloadsViewModel available to Hilt. BindsModule, installed in the view model component,
 * binds the instance into the ViewModel map under the class's fully qualified name. KeyModule,
 * installed in the activity-retained component, adds that name to the key set that Hilt checks
 * before looking the class up in the map.
 */
package air.com.musclemotion.ui.collections.downloads;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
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
    topLevelClass = DownloadsViewModel.class
)
public final class DownloadsViewModel_HiltModules {
  private DownloadsViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("air.com.musclemotion.ui.collections.downloads.DownloadsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DownloadsViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on binds exactly, or the key set and the map disagree.
      return "air.com.musclemotion.ui.collections.downloads.DownloadsViewModel";
    }
  }
}

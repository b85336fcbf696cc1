/*
 * Links DownloadsOfflineViewModel into Hilt's view model lookup through two nested modules.
 * KeyModule, in the activity-retained component, adds the class name to the KeySet-qualified
 * string set. BindsModule, in the view model component, puts the view model into the
 * HiltViewModelMap under that same name.
 */
package air.com.musclemotion.ui.offline;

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
    topLevelClass = DownloadsOfflineViewModel.class
)
public final class DownloadsOfflineViewModel_HiltModules {
  private DownloadsOfflineViewModel_HiltModules() {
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
      // Same text as the StringKey on binds below. If either one changes alone, the key set entry
      // and the map entry no longer point at the same view model.
      return "air.com.musclemotion.ui.offline.DownloadsOfflineViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("air.com.musclemotion.ui.offline.DownloadsOfflineViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DownloadsOfflineViewModel vm);
  }
}

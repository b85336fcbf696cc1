/*
 * Registers SaveToFolderViewModel with Hilt in two places that must agree. BindsModule puts the
 * instance into the ViewModel map of the view model component under a string key. KeyModule adds
 * the same string to the key set of the activity-retained component, which Hilt checks before
 * looking the class up in the map.
 */
package air.com.musclemotion.ui.collections.bottom_sheet.save_to_folder;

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
    topLevelClass = SaveToFolderViewModel.class
)
public final class SaveToFolderViewModel_HiltModules {
  private SaveToFolderViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("air.com.musclemotion.ui.collections.bottom_sheet.save_to_folder.SaveToFolderViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SaveToFolderViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned string must stay identical to the StringKey on binds above.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "air.com.musclemotion.ui.collections.bottom_sheet.save_to_folder.SaveToFolderViewModel";
    }
  }
}

/*
 * Registers ItemInfoViewModel with Hilt's view model lookup through two nested modules. Both
 * modules use the same key, the class's fully qualified name.
 */
package air.com.musclemotion.ui.anatomy.bottom_sheet.item_info;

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
    topLevelClass = ItemInfoViewModel.class
)
public final class ItemInfoViewModel_HiltModules {
  private ItemInfoViewModel_HiltModules() {
  }

  /**
   * Contributes the key string to a set in the activity-retained component, which marks this view
   * model as one that Hilt can supply.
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
      return "air.com.musclemotion.ui.anatomy.bottom_sheet.item_info.ItemInfoViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Places the view model into the Hilt view model map under a string key. The string must be
     * the same as the one KeyModule returns, or the set entry and the map entry will not line up.
     */
    @Binds
    @IntoMap
    @StringKey("air.com.musclemotion.ui.anatomy.bottom_sheet.item_info.ItemInfoViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ItemInfoViewModel vm);
  }
}

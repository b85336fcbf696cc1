/*
 * Makes EditContentPreferencesViewModel obtainable through Hilt's ViewModel support. BindsModule,
 * in the ViewModel component, puts it into a map keyed by its full class name. KeyModule, in the
 * activity-retained component, adds that same name to a key set.
 */
package air.com.musclemotion.ui.settings.content_preferences;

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
    topLevelClass = EditContentPreferencesViewModel.class
)
public final class EditContentPreferencesViewModel_HiltModules {
  private EditContentPreferencesViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("air.com.musclemotion.ui.settings.content_preferences.EditContentPreferencesViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(EditContentPreferencesViewModel vm);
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
      return "air.com.musclemotion.ui.settings.content_preferences.EditContentPreferencesViewModel";
    }
  }
}

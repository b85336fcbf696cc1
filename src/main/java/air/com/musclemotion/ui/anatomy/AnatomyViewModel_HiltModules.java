/*
 * Registers AnatomyViewModel with Hilt's view model lookup in two halves, both keyed by the same
 * fully qualified class-name string. BindsModule, in the view model component, puts the instance
 * into a string-keyed map of ViewModel. KeyModule, in the activity-retained component, adds the
 * same string to the key set. Private constructors keep both holders from being instantiated.
 */
package air.com.musclemotion.ui.anatomy;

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
    topLevelClass = AnatomyViewModel.class
)
public final class AnatomyViewModel_HiltModules {
  private AnatomyViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("air.com.musclemotion.ui.anatomy.AnatomyViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AnatomyViewModel vm);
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
      // Must stay identical to the @StringKey above; if the two strings differ, the key in the set
      // no longer finds the map entry.
      return "air.com.musclemotion.ui.anatomy.AnatomyViewModel";
    }
  }
}

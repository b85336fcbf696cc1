/*
 * Registers BonesViewModel with Hilt's view-model lookup through two modules that share one string
 * key. BindsModule, installed in the ViewModelComponent, maps that key to the injected view model
 * in the HiltViewModelMap. KeyModule, installed in the ActivityRetainedComponent, adds the same
 * string to the key set. The two strings must stay identical for the map entry to be found.
 */
package air.com.musclemotion.ui.anatomy.bones;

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
    topLevelClass = BonesViewModel.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BonesViewModel_HiltModules {
  // Private and empty because the outer class only groups the two nested modules.
  private BonesViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public abstract static class BindsModule {
    private BindsModule() {
    }

    // Binds adds no runtime code. Dagger uses it to put the injected BonesViewModel into the map
    // as a ViewModel.
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("air.com.musclemotion.ui.anatomy.bones.BonesViewModel")
    public abstract ViewModel binds(BonesViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay equal to the StringKey on binds above.
      return "air.com.musclemotion.ui.anatomy.bones.BonesViewModel";
    }
  }
}

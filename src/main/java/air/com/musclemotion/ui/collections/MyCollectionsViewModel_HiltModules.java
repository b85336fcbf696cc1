/*
 * Registers MyCollectionsViewModel with Hilt's ViewModel lookup through two nested modules.
 * BindsModule is installed in ViewModelComponent and binds the view model into a string-keyed
 * ViewModel map. KeyModule is installed in ActivityRetainedComponent and adds the same key to a
 * set of known view model keys. Both strings are the class's fully qualified name, so renaming or
 * moving the class means changing both together.
 */
package air.com.musclemotion.ui.collections;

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
    topLevelClass = MyCollectionsViewModel.class
)
public final class MyCollectionsViewModel_HiltModules {
  private MyCollectionsViewModel_HiltModules() {}

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("air.com.musclemotion.ui.collections.MyCollectionsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MyCollectionsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "air.com.musclemotion.ui.collections.MyCollectionsViewModel";
    }
  }
}

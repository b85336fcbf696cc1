/*
 * Registers SubCategorySharedViewModel with Hilt's view-model lookup. BindsModule, installed in
 * ViewModelComponent, puts the view model into the ViewModel map under its fully qualified class
 * name. KeyModule, installed in ActivityRetainedComponent, adds the same string to the key set.
 * Both strings must equal the class's real name, so moving or renaming the class means updating
 * both.
 */
package air.com.musclemotion.ui.theory.sub_category;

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
    topLevelClass = SubCategorySharedViewModel.class
)
public final class SubCategorySharedViewModel_HiltModules {
  private SubCategorySharedViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Declares no body; Dagger supplies the instance for this map entry from the view model's own
     * factory and exposes it as a plain ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("air.com.musclemotion.ui.theory.sub_category.SubCategorySharedViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SubCategorySharedViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the one key string to the HiltViewModelMap.KeySet set; it must match the
     * StringKey in BindsModule exactly.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "air.com.musclemotion.ui.theory.sub_category.SubCategorySharedViewModel";
    }
  }
}

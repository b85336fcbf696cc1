/*
 * Registers BoneOverviewViewModel with Hilt's view model lookup in two halves. BindsModule,
 * installed in ViewModelComponent, maps the class name to the view model instance. KeyModule,
 * installed in ActivityRetainedComponent, adds the same name to the key set. Both strings must
 * match exactly for Hilt to pair the key with the binding.
 */
package air.com.musclemotion.ui.anatomy.bones.overview.bone;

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
    topLevelClass = BoneOverviewViewModel.class
)
public final class BoneOverviewViewModel_HiltModules {
  /**
   * The private constructor keeps this class a pure holder for the two nested modules.
   */
  private BoneOverviewViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  @SuppressWarnings("deprecation")
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("air.com.musclemotion.ui.anatomy.bones.overview.bone.BoneOverviewViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(BoneOverviewViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  @SuppressWarnings("deprecation")
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on BindsModule.binds.
      return "air.com.musclemotion.ui.anatomy.bones.overview.bone.BoneOverviewViewModel";
    }
  }
}

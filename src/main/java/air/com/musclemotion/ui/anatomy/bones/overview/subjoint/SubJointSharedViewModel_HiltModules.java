/*
 * Registers SubJointSharedViewModel with Hilt's view-model lookup under its fully qualified class
 * name. KeyModule adds that name to a key set in the activity-retained component, and BindsModule
 * maps the same string to the instance, typed as ViewModel, in the view-model component. The two
 * strings must match each other for the lookup to find the binding.
 */
package air.com.musclemotion.ui.anatomy.bones.overview.subjoint;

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
    topLevelClass = SubJointSharedViewModel.class
)
public final class SubJointSharedViewModel_HiltModules {
  private SubJointSharedViewModel_HiltModules() {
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
      return "air.com.musclemotion.ui.anatomy.bones.overview.subjoint.SubJointSharedViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the constructed view model into the string-keyed map; the key here must equal the
     * string KeyModule provides.
     */
    @Binds
    @IntoMap
    @StringKey("air.com.musclemotion.ui.anatomy.bones.overview.subjoint.SubJointSharedViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SubJointSharedViewModel vm);
  }
}

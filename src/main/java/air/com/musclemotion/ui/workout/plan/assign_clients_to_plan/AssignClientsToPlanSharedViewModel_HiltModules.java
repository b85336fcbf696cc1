/*
 * Registers AssignClientsToPlanSharedViewModel with Hilt's view-model lookup through two nested
 * modules. BindsModule, in ViewModelComponent, adds the view model to a map keyed by its fully
 * qualified class name. KeyModule, in ActivityRetainedComponent, adds that same string to a key
 * set. Both string literals name the same class, so they should be kept identical.
 */
package air.com.musclemotion.ui.workout.plan.assign_clients_to_plan;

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
    topLevelClass = AssignClientsToPlanSharedViewModel.class
)
public final class AssignClientsToPlanSharedViewModel_HiltModules {
  /**
   * The outer class only groups the modules and is never instantiated.
   */
  private AssignClientsToPlanSharedViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("air.com.musclemotion.ui.workout.plan.assign_clients_to_plan.AssignClientsToPlanSharedViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AssignClientsToPlanSharedViewModel vm);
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
      return "air.com.musclemotion.ui.workout.plan.assign_clients_to_plan.AssignClientsToPlanSharedViewModel";
    }
  }
}

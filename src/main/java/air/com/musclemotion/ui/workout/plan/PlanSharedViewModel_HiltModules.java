/*
 * Registers PlanSharedViewModel with Hilt's view model lookup in two halves that share one string
 * key, the class's fully qualified name. BindsModule, installed in ViewModelComponent, binds the
 * view model into a map under that key. KeyModule, installed in ActivityRetainedComponent, adds
 * the same string to the key set. The two literals name the same class and must be changed
 * together.
 */
package air.com.musclemotion.ui.workout.plan;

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
    topLevelClass = PlanSharedViewModel.class
)
@SuppressWarnings("cast")
public final class PlanSharedViewModel_HiltModules {
  /**
   * The private constructor keeps the outer class from being instantiated; it only holds the two
   * nested modules.
   */
  private PlanSharedViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("air.com.musclemotion.ui.workout.plan.PlanSharedViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PlanSharedViewModel vm);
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
      return "air.com.musclemotion.ui.workout.plan.PlanSharedViewModel";
    }
  }
}

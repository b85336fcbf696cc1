/*
 * Registers CreatePlanViewModel with Hilt's view model lookup. BindsModule, installed in the view
 * model component, puts the view model into a map keyed by its fully qualified class name.
 * KeyModule, installed in the activity-retained component, adds that same name to a key set. Both
 * strings must match each other and the class's real name for the lookup to find it.
 */
package air.com.musclemotion.ui.create_plan;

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
    topLevelClass = CreatePlanViewModel.class
)
public final class CreatePlanViewModel_HiltModules {
  private CreatePlanViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("air.com.musclemotion.ui.create_plan.CreatePlanViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CreatePlanViewModel vm);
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
      return "air.com.musclemotion.ui.create_plan.CreatePlanViewModel";
    }
  }
}

/*
 * Makes ExercisesMusclesViewModel available through Hilt's view model lookup. BindsModule, in the
 * view model component, puts the class into the view model map under its fully qualified name.
 * KeyModule, in the activity-retained component, adds the same name to the key set. If the class
 * is renamed or moved, both strings must change together, since Hilt matches by that name.
 */
package air.com.musclemotion.ui.exercises.tabs.muscles;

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
    topLevelClass = ExercisesMusclesViewModel.class
)
public final class ExercisesMusclesViewModel_HiltModules {
  /**
   * Only a holder for the nested modules; the private constructor keeps it from being
   * instantiated.
   */
  private ExercisesMusclesViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("air.com.musclemotion.ui.exercises.tabs.muscles.ExercisesMusclesViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ExercisesMusclesViewModel vm);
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
      return "air.com.musclemotion.ui.exercises.tabs.muscles.ExercisesMusclesViewModel";
    }
  }
}

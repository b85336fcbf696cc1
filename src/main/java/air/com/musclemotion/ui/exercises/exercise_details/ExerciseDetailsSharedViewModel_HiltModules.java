/*
 * Registers ExerciseDetailsSharedViewModel with Hilt's view model lookup using its fully qualified
 * class name as the key. One module binds the instance into a map in ViewModelComponent. The other
 * contributes the same name to a key set in ActivityRetainedComponent. Both strings must match for
 * the lookup to find the binding.
 */
package air.com.musclemotion.ui.exercises.exercise_details;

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
    topLevelClass = ExerciseDetailsSharedViewModel.class
)
public final class ExerciseDetailsSharedViewModel_HiltModules {
  private ExerciseDetailsSharedViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model into a string-keyed ViewModel map. The key must equal the string
     * returned by KeyModule.provide.
     */
    @Binds
    @IntoMap
    @StringKey("air.com.musclemotion.ui.exercises.exercise_details.ExerciseDetailsSharedViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ExerciseDetailsSharedViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the class name to the key set; keeping it identical to the map key is what ties the two
     * modules together.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "air.com.musclemotion.ui.exercises.exercise_details.ExerciseDetailsSharedViewModel";
    }
  }
}

/*
 * Supplies the ViewModel's key string for the KeySet qualifier as a Dagger Factory. get and the
 * static provide both delegate to KeyModule.provide, and checkNotNullFromProvides rejects a null
 * result.
 */
package air.com.musclemotion.ui.exercises.muscle_exercises;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MuscleExercisesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MuscleExercisesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, which is enough because the factory keeps no state.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MuscleExercisesViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * The holder class defers creating the instance until create first touches it, relying on
     * class initialization to run it once.
     */
    private static final MuscleExercisesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MuscleExercisesViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

/*
 * Supplies the view model's key string to the activity-retained component's key set. Both get and
 * the static provide delegate to KeyModule.provide, and checkNotNullFromProvides throws if that
 * ever returned null. create always hands out one shared instance, which works because the factory
 * holds no state.
 */
package air.com.musclemotion.ui.exercises.pick_exercises_for_workout.select_saved;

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
    "KotlinInternalInJava"
})
public final class SelectSavedExercisesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelectSavedExercisesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SelectSavedExercisesViewModel_HiltModules.KeyModule.provide());
  }

  // Lazy holder: the class loader initializes INSTANCE the first time create touches this class,
  // with no explicit locking.
  public static final class InstanceHolder {
    @SuppressWarnings("KotlinInternal")
    private static final SelectSavedExercisesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectSavedExercisesViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

/*
 * Supplies KeyModule's key string as a Factory. One stateless factory instance is shared by all
 * callers through a lazily initialized holder class.
 */
package air.com.musclemotion.ui.workout.edit_exercise;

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
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class EditExerciseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EditExerciseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Wraps the module call so that a null return throws at once instead of being added to the key
    // set.
    return Preconditions.checkNotNullFromProvides(EditExerciseViewModel_HiltModules.KeyModule.provide());
  }

  // The JVM initializes this nested class, and so creates INSTANCE, only on the first getInstance
  // call. Class initialization runs once, so concurrent callers all get the same instance without
  // explicit locking.
  public static final class InstanceHolder {
    private static final EditExerciseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditExerciseViewModel_HiltModules_KeyModule_ProvideFactory();

    public static EditExerciseViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}

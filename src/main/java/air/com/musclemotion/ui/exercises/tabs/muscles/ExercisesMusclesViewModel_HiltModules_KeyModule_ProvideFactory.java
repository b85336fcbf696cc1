/*
 * Wraps KeyModule.provide as a factory for the key-set string of ExercisesMusclesViewModel. Both
 * get and the static provide return the same constant, and checkNotNullFromProvides throws if it
 * were null. Because the factory keeps no state, create returns the single instance held in
 * InstanceHolder, which the class loader builds on first use.
 */
package air.com.musclemotion.ui.exercises.tabs.muscles;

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
public final class ExercisesMusclesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ExercisesMusclesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ExercisesMusclesViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    @SuppressWarnings("KotlinInternal")
    private static final ExercisesMusclesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExercisesMusclesViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

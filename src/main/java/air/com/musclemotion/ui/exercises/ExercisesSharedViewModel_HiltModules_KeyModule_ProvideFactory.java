/*
 * Supplies the view-model key string by calling KeyModule.provide and checking that the result is
 * not null. The factory holds no state, so every create() call returns one shared instance. That
 * instance is created lazily when the InstanceHolder class is first loaded.
 */
package air.com.musclemotion.ui.exercises;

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
public final class ExercisesSharedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ExercisesSharedViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(ExercisesSharedViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final ExercisesSharedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExercisesSharedViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

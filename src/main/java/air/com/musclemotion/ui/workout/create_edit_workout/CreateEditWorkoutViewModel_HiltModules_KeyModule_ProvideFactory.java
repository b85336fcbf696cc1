/*
 * Supplies the CreateEditWorkoutViewModel key string to Dagger as a provider under the
 * HiltViewModelMap.KeySet qualifier. It does so by delegating to
 * CreateEditWorkoutViewModel_HiltModules.KeyModule.provide and refusing a null result.
 */
package air.com.musclemotion.ui.workout.create_edit_workout;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CreateEditWorkoutViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreateEditWorkoutViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the one instance held in InstanceHolder. The JVM creates it on first
    // access, and since the factory keeps no state, one object serves all callers.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // because a @Provides binding may not yield null.
    return Preconditions.checkNotNullFromProvides(CreateEditWorkoutViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final CreateEditWorkoutViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateEditWorkoutViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

/*
 * Supplies the AddNewTraineeContactViewModel class-name key to Dagger under the
 * HiltViewModelMap.KeySet qualifier. It delegates to KeyModule.provide and refuses a null result.
 */
package air.com.musclemotion.ui.workout.create_trainee.contacts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AddNewTraineeContactViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddNewTraineeContactViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory has no state, so every call returns the single lazily created instance held in
    // InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if the module ever returns null; here it returns a constant
    // string.
    return Preconditions.checkNotNullFromProvides(AddNewTraineeContactViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final AddNewTraineeContactViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddNewTraineeContactViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

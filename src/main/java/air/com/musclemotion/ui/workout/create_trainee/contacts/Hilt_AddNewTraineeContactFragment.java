package air.com.musclemotion.ui.workout.create_trainee.contacts;

import air.com.musclemotion.ui.workout.client_information.BaseCameraUtilsFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * BaseCameraUtilsFragment already builds the fragment component. This overrides its inject method so
 * that AddNewTraineeContactFragment's own injector runs instead.
 */
public abstract class Hilt_AddNewTraineeContactFragment extends BaseCameraUtilsFragment {
  private boolean injected = false;

  public Hilt_AddNewTraineeContactFragment() {
  }

  @Override
  public void injectFragment() {
    if (!injected) {
      injected = true;
      ((AddNewTraineeContactFragment_GeneratedInjector) generatedComponent()).injectAddNewTraineeContactFragment(UnsafeCasts.<AddNewTraineeContactFragment>unsafeCast(this));
    }
  }
}

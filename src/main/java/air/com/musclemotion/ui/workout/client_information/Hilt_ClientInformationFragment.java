package air.com.musclemotion.ui.workout.client_information;

import dagger.hilt.internal.UnsafeCasts;

/**
 * BaseCameraUtilsFragment already builds the fragment component. This overrides its inject method so
 * that ClientInformationFragment's own injector runs instead.
 */
public abstract class Hilt_ClientInformationFragment extends BaseCameraUtilsFragment {
  private boolean injected = false;

  public Hilt_ClientInformationFragment() {
  }

  @Override
  public void injectFragment() {
    if (!injected) {
      injected = true;
      ((ClientInformationFragment_GeneratedInjector) generatedComponent()).injectClientInformationFragment(UnsafeCasts.<ClientInformationFragment>unsafeCast(this));
    }
  }
}

package air.com.musclemotion.ui.signup;

import air.com.musclemotion.ui.base.BaseSocialAuthFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * BaseSocialAuthFragment already builds the fragment component. This overrides its inject method so
 * that SignUpFragment's own injector runs instead.
 */
public abstract class Hilt_SignUpFragment extends BaseSocialAuthFragment {
  private boolean injected = false;

  public Hilt_SignUpFragment() {
  }

  @Override
  public void injectFragment() {
    if (!injected) {
      injected = true;
      ((SignUpFragment_GeneratedInjector) generatedComponent()).injectSignUpFragment(UnsafeCasts.<SignUpFragment>unsafeCast(this));
    }
  }
}

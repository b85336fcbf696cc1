package air.com.musclemotion.ui.signup.sign_up_with_email;

import air.com.musclemotion.ui.base.BaseSocialAuthFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * BaseSocialAuthFragment already builds the fragment component. This overrides its inject method so
 * that SignUpWithEmailFragment's own injector runs instead.
 */
public abstract class Hilt_SignUpWithEmailFragment extends BaseSocialAuthFragment {
  private boolean injected = false;

  public Hilt_SignUpWithEmailFragment() {
  }

  @Override
  public void injectFragment() {
    if (!injected) {
      injected = true;
      ((SignUpWithEmailFragment_GeneratedInjector) generatedComponent()).injectSignUpWithEmailFragment(UnsafeCasts.<SignUpWithEmailFragment>unsafeCast(this));
    }
  }
}

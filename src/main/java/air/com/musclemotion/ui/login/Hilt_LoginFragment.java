package air.com.musclemotion.ui.login;

import air.com.musclemotion.ui.base.BaseSocialAuthFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * BaseSocialAuthFragment already builds the fragment component. This overrides its inject method so
 * that LoginFragment's own injector runs instead.
 */
public abstract class Hilt_LoginFragment extends BaseSocialAuthFragment {
  private boolean injected = false;

  public Hilt_LoginFragment() {
  }

  @Override
  public void injectFragment() {
    if (!injected) {
      injected = true;
      ((LoginFragment_GeneratedInjector) generatedComponent()).injectLoginFragment(UnsafeCasts.<LoginFragment>unsafeCast(this));
    }
  }
}

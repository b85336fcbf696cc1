/*
 * Declares the entry point through which the fragment component injects a
 * ForgotOrChangeCredentialsFragment; Hilt_ForgotOrChangeCredentialsFragment.inject casts the
 * component to this interface and calls it.
 */
package air.com.musclemotion.ui.forgot_credentials;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ForgotOrChangeCredentialsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ForgotOrChangeCredentialsFragment_GeneratedInjector {
  /**
   * Fills the fragment's injected members; the caller's injected flag keeps this to one call per
   * instance.
   */
  void injectForgotOrChangeCredentialsFragment(ForgotOrChangeCredentialsFragment forgotOrChangeCredentialsFragment);
}

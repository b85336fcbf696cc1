/*
 * Declares the entry point the fragment component implements so
 * Hilt_VerificationCodeFragment.inject can fill a VerificationCodeFragment.
 */
package air.com.musclemotion.ui.forgot_credentials.verification_code;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VerificationCodeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VerificationCodeFragment_GeneratedInjector {
  /**
   * Called once per fragment instance, from inject after the first attach.
   */
  void injectVerificationCodeFragment(VerificationCodeFragment verificationCodeFragment);
}

/*
 * Entry point in the fragment component. Hilt_SignUpWithEmailFragment.injectFragment casts the
 * component to this type and calls its only method to fill SignUpWithEmailFragment's injected
 * members.
 */
package air.com.musclemotion.ui.signup.sign_up_with_email;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SignUpWithEmailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SignUpWithEmailFragment_GeneratedInjector {
  void injectSignUpWithEmailFragment(SignUpWithEmailFragment signUpWithEmailFragment);
}

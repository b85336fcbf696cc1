/*
 * Entry point installed in the fragment component. The base class casts the component to this type
 * and calls its single method to fill ReEnterPasswordDialogFragment's injected members.
 */
package air.com.musclemotion.ui.settings.my_profile.dialog.confirm_password;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReEnterPasswordDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ReEnterPasswordDialogFragment_GeneratedInjector {
  void injectReEnterPasswordDialogFragment(ReEnterPasswordDialogFragment reEnterPasswordDialogFragment);
}

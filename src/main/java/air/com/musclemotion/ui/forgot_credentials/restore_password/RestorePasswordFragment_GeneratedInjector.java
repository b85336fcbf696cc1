/*
 * Declares the entry point the fragment component implements so
 * Hilt_RestorePasswordFragment.inject can fill a RestorePasswordFragment.
 */
package air.com.musclemotion.ui.forgot_credentials.restore_password;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RestorePasswordFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RestorePasswordFragment_GeneratedInjector {
  /**
   * Called once per fragment instance, right after the first attach.
   */
  void injectRestorePasswordFragment(RestorePasswordFragment restorePasswordFragment);
}

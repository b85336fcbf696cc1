package air.com.musclemotion.ui.login.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * A generated entry point to inject the injectable field members and automatically generated
 * members into this Hilt-generated class's base class.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ChangeServerSettingsDialogFragment.class
)
public interface ChangeServerSettingsDialogFragment_GeneratedInjector {
  /**
   * Hilt calls this from the fragment's base class to fill its injected fields. It is installed in
   * FragmentComponent, so it runs once for each fragment instance.
   */
  void injectChangeServerSettingsDialogFragment(
      ChangeServerSettingsDialogFragment changeServerSettingsDialogFragment);
}

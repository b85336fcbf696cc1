/*
 * Declares the single method through which the fragment component injects a
 * ProfileAndSettingsFragment. It is installed in FragmentComponent, so fragment-level bindings are
 * available to it.
 */
package air.com.musclemotion.ui.settings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProfileAndSettingsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProfileAndSettingsFragment_GeneratedInjector {
  void injectProfileAndSettingsFragment(ProfileAndSettingsFragment profileAndSettingsFragment);
}

/*
 * Entry point for injecting a ProfileFragment; Hilt_ProfileFragment.inject casts its component to
 * this interface and passes itself in.
 */
package air.com.musclemotion.ui.settings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProfileFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}

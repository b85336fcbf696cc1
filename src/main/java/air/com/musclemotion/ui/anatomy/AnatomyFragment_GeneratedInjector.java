/*
 * Declares a Hilt entry point in the fragment component whose single method performs field
 * injection on an AnatomyFragment instance.
 */
package air.com.musclemotion.ui.anatomy;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AnatomyFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AnatomyFragment_GeneratedInjector {
  void injectAnatomyFragment(AnatomyFragment anatomyFragment);
}

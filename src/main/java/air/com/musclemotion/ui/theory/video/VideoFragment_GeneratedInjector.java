/*
 * Declares a Hilt entry point installed in FragmentComponent, whose one method,
 * injectVideoFragment, lets a VideoFragment instance receive its injected dependencies.
 */
package air.com.musclemotion.ui.theory.video;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VideoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VideoFragment_GeneratedInjector {
  void injectVideoFragment(VideoFragment videoFragment);
}

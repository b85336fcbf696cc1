/*
 * Declares the hook through which Hilt's FragmentComponent fills the injected fields of
 * PlaybackSpeedDialogFragment, using bindings visible at fragment level.
 */
package air.com.musclemotion.ui.theory.video.bottom_sheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PlaybackSpeedDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PlaybackSpeedDialogFragment_GeneratedInjector {
  void injectPlaybackSpeedDialogFragment(PlaybackSpeedDialogFragment playbackSpeedDialogFragment);
}

/*
 * Declares the Hilt entry point installed in the fragment component; its single method lets the
 * container inject fields into a MostViewedVideosFragment instance.
 */
package air.com.musclemotion.ui.theory.most_viewed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
    topLevelClass = MostViewedVideosFragment.class
)
@GeneratedEntryPoint
public interface MostViewedVideosFragment_GeneratedInjector {
  void injectMostViewedVideosFragment(
      MostViewedVideosFragment unused);
}

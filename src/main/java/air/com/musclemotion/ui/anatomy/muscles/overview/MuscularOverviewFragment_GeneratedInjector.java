/*
 * Hilt entry point installed in the fragment component. Its single method injects dependencies
 * into a MuscularOverviewFragment instance supplied by the caller.
 */
package air.com.musclemotion.ui.anatomy.muscles.overview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = MuscularOverviewFragment.class
)
@GeneratedEntryPoint
public interface MuscularOverviewFragment_GeneratedInjector {
  void injectMuscularOverviewFragment(MuscularOverviewFragment muscularOverviewFragment);
}

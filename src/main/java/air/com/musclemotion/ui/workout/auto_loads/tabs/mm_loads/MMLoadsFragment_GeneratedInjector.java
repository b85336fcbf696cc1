/*
 * Declares the Hilt entry point, installed in the fragment component, through which an
 * MMLoadsFragment receives its dependencies. It holds no state.
 */
package air.com.musclemotion.ui.workout.auto_loads.tabs.mm_loads;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MMLoadsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MMLoadsFragment_GeneratedInjector {
  void injectMMLoadsFragment(MMLoadsFragment mmLoadsFragment);
}

/*
 * Declares the Hilt entry point installed in the fragment component. Its one method is how a
 * ChooseTargetFragment receives its injected dependencies, and no state is kept here.
 */
package air.com.musclemotion.ui.workout.auto_loads.tabs.mm_loads.choose_target;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChooseTargetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChooseTargetFragment_GeneratedInjector {
  void injectChooseTargetFragment(ChooseTargetFragment chooseTargetFragment);
}

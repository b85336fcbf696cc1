/*
 * Gives Hilt's fragment component one entry method for WorkoutsListTabFragment. Passing a fragment
 * to it fills that fragment's injected members from the bindings available in the component.
 */
package air.com.musclemotion.ui.workout.edit_client.tabs.workouts_list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WorkoutsListTabFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WorkoutsListTabFragment_GeneratedInjector {
  void injectWorkoutsListTabFragment(WorkoutsListTabFragment workoutsListTabFragment);
}

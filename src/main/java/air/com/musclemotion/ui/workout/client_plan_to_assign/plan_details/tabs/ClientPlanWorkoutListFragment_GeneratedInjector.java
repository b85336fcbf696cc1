/*
 * Hilt entry point installed in the fragment component; its one method takes a
 * ClientPlanWorkoutListFragment and has the component inject that fragment's dependencies into it.
 */
package air.com.musclemotion.ui.workout.client_plan_to_assign.plan_details.tabs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ClientPlanWorkoutListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ClientPlanWorkoutListFragment_GeneratedInjector {
  void injectClientPlanWorkoutListFragment(ClientPlanWorkoutListFragment clientPlanWorkoutListFragment);
}

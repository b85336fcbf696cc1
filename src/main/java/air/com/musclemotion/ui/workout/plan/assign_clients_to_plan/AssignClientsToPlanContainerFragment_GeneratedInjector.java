/*
 * Hilt entry point in FragmentComponent whose single method lets that component inject the fields
 * of AssignClientsToPlanContainerFragment.
 */
package air.com.musclemotion.ui.workout.plan.assign_clients_to_plan;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AssignClientsToPlanContainerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AssignClientsToPlanContainerFragment_GeneratedInjector {
  void injectAssignClientsToPlanContainerFragment(
      AssignClientsToPlanContainerFragment assignClientsToPlanContainerFragment);
}

/*
 * Declares a Hilt entry point, installed in FragmentComponent, whose single method injects the
 * dependencies of an AssignPlansForTraineeFragment; OriginatingElement ties it to that fragment
 * class.
 */
package air.com.musclemotion.ui.workout.assign_plans_for_trainee;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AssignPlansForTraineeFragment.class
)
@GeneratedEntryPoint
public interface AssignPlansForTraineeFragment_GeneratedInjector {
  void injectAssignPlansForTraineeFragment(AssignPlansForTraineeFragment assignPlansForTraineeFragment);
}

/*
 * Declares a Hilt entry point in the fragment component. The component calls its one method to
 * fill the injected members of a ChoosePlansForTraineeFragment.
 */
package air.com.musclemotion.ui.workout.choose_plans_for_trainee;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChoosePlansForTraineeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChoosePlansForTraineeFragment_GeneratedInjector {
  void injectChoosePlansForTraineeFragment(
      ChoosePlansForTraineeFragment choosePlansForTraineeFragment);
}

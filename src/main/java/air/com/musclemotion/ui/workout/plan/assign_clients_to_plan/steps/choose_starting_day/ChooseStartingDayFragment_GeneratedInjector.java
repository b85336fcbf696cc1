/*
 * Hilt entry point in FragmentComponent whose single method lets that component inject the fields
 * of ChooseStartingDayFragment.
 */
package air.com.musclemotion.ui.workout.plan.assign_clients_to_plan.steps.choose_starting_day;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChooseStartingDayFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChooseStartingDayFragment_GeneratedInjector {
  void injectChooseStartingDayFragment(ChooseStartingDayFragment chooseStartingDayFragment);
}

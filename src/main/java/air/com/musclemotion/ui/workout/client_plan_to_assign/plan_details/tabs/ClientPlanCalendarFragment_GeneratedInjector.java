/*
 * Hilt entry point installed in the fragment component, whose single method lets that component
 * inject dependencies into the ClientPlanCalendarFragment passed to it.
 */
package air.com.musclemotion.ui.workout.client_plan_to_assign.plan_details.tabs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ClientPlanCalendarFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ClientPlanCalendarFragment_GeneratedInjector {
  void injectClientPlanCalendarFragment(ClientPlanCalendarFragment clientPlanCalendarFragment);
}

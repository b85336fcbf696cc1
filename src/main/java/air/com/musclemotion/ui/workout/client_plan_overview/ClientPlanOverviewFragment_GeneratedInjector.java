/*
 * Declares the Hilt entry point, installed in the fragment component, through which
 * ClientPlanOverviewFragment receives its field injection.
 */
package air.com.musclemotion.ui.workout.client_plan_overview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ClientPlanOverviewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ClientPlanOverviewFragment_GeneratedInjector {
  void injectClientPlanOverviewFragment(ClientPlanOverviewFragment clientPlanOverviewFragment);
}

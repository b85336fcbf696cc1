/*
 * Declares the entry point that the Hilt dependency injection framework uses to inject
 * ClientPlanDetailsFragment, installed in the fragment-level component so the injected objects
 * come from that fragment's scope.
 */
package air.com.musclemotion.ui.workout.client_plan_to_assign.plan_details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ClientPlanDetailsFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface ClientPlanDetailsFragment_GeneratedInjector {
  void injectClientPlanDetailsFragment(ClientPlanDetailsFragment clientPlanDetailsFragment);
}

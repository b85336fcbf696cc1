/*
 * Hilt entry point, installed in the fragment component, whose one void method takes a
 * ClientsListForAssignFragment so that the component can inject that fragment's dependencies into
 * it.
 */
package air.com.musclemotion.ui.workout.plan.assign_clients_to_plan.steps.clients_list_to_assign;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ClientsListForAssignFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ClientsListForAssignFragment_GeneratedInjector {
  void injectClientsListForAssignFragment(ClientsListForAssignFragment clientsListForAssignFragment);
}

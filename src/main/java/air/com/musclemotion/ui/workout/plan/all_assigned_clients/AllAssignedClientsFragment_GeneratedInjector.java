/*
 * Declares the Hilt entry point, installed in FragmentComponent, through which the component
 * performs member injection into an AllAssignedClientsFragment. Its one method takes the fragment
 * to inject and returns nothing.
 */
package air.com.musclemotion.ui.workout.plan.all_assigned_clients;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AllAssignedClientsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AllAssignedClientsFragment_GeneratedInjector {
  void injectAllAssignedClientsFragment(
      AllAssignedClientsFragment allAssignedClientsFragment);
}

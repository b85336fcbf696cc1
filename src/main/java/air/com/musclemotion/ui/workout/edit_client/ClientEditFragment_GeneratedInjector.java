/*
 * Dagger Hilt entry point installed in the fragment component; the component implements
 * injectClientEditFragment to supply a ClientEditFragment's injected members.
 */
package air.com.musclemotion.ui.workout.edit_client;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ClientEditFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ClientEditFragment_GeneratedInjector {
  void injectClientEditFragment(ClientEditFragment clientEditFragment);
}

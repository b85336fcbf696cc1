/*
 * Declares the fragment-component entry point through which Hilt injects the dependencies of a
 * ClientInformationFragment when its injector method is called.
 */
package air.com.musclemotion.ui.workout.client_information;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ClientInformationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ClientInformationFragment_GeneratedInjector {
  void injectClientInformationFragment(ClientInformationFragment clientInformationFragment);
}

/*
 * Hilt entry point installed in the fragment component, whose one method takes a MyClientsFragment
 * so that the component can inject its dependencies.
 */
package air.com.musclemotion.ui.workout.tabs.my_clients;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyClientsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MyClientsFragment_GeneratedInjector {
  void injectMyClientsFragment(MyClientsFragment myClientsFragment);
}

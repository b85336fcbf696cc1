/*
 * Declares a Hilt entry point, installed in FragmentComponent, whose single method receives an
 * AddAutoLoadFragment and fills in its injected dependencies; OriginatingElement ties the entry
 * point to that fragment class.
 */
package air.com.musclemotion.ui.workout.add_auto_load;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AddAutoLoadFragment.class
)
@GeneratedEntryPoint
public interface AddAutoLoadFragment_GeneratedInjector {
  void injectAddAutoLoadFragment(AddAutoLoadFragment addAutoLoadFragment);
}

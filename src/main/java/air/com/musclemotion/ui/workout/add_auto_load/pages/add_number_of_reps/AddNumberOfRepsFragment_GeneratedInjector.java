/*
 * Declares a Hilt entry point, installed in FragmentComponent, whose single method injects the
 * dependencies of an AddNumberOfRepsFragment; OriginatingElement ties the entry point to that
 * fragment class.
 */
package air.com.musclemotion.ui.workout.add_auto_load.pages.add_number_of_reps;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AddNumberOfRepsFragment.class
)
@GeneratedEntryPoint
public interface AddNumberOfRepsFragment_GeneratedInjector {
  void injectAddNumberOfRepsFragment(AddNumberOfRepsFragment addNumberOfRepsFragment);
}

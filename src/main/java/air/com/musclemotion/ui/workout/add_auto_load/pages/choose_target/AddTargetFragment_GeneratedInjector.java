/*
 * Declares a Hilt entry point, installed in FragmentComponent, whose single method injects the
 * dependencies of an AddTargetFragment; OriginatingElement ties it to that fragment class.
 */
package air.com.musclemotion.ui.workout.add_auto_load.pages.choose_target;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AddTargetFragment.class
)
@GeneratedEntryPoint
public interface AddTargetFragment_GeneratedInjector {
  void injectAddTargetFragment(AddTargetFragment addTargetFragment);
}

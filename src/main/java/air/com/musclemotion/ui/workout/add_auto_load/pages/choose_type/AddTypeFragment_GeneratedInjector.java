/*
 * Declares a Hilt entry point, installed in FragmentComponent, whose single method injects the
 * dependencies of an AddTypeFragment; OriginatingElement ties it to that fragment class.
 */
package air.com.musclemotion.ui.workout.add_auto_load.pages.choose_type;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AddTypeFragment.class
)
@GeneratedEntryPoint
public interface AddTypeFragment_GeneratedInjector {
  void injectAddTypeFragment(AddTypeFragment addTypeFragment);
}

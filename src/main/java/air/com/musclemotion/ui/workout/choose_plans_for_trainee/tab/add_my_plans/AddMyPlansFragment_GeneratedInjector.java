/*
 * Declares the fragment-component entry point through which Hilt injects the dependencies of an
 * AddMyPlansFragment when injectAddMyPlansFragment is called.
 */
package air.com.musclemotion.ui.workout.choose_plans_for_trainee.tab.add_my_plans;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddMyPlansFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AddMyPlansFragment_GeneratedInjector {
  void injectAddMyPlansFragment(AddMyPlansFragment addMyPlansFragment);
}

/*
 * Declares the fragment-component entry point through which Hilt injects the dependencies of an
 * AddMMPlansFragment when injectAddMMPlansFragment is called.
 */
package air.com.musclemotion.ui.workout.choose_plans_for_trainee.tab.add_mm_plans;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddMMPlansFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AddMMPlansFragment_GeneratedInjector {
  void injectAddMMPlansFragment(AddMMPlansFragment addMMPlansFragment);
}

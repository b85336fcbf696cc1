/*
 * Declares the fragment-component entry point whose method injects dependencies into a
 * BaseAddPlanFragment. Hilt_BaseAddPlanFragment casts its component to this type to call it.
 */
package air.com.musclemotion.ui.workout.choose_plans_for_trainee.tab;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BaseAddPlanFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BaseAddPlanFragment_GeneratedInjector {
  void injectBaseAddPlanFragment(BaseAddPlanFragment baseAddPlanFragment);
}

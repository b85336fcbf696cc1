/*
 * Entry point through which the fragment-scoped Hilt component injects a PlanFragment; installing
 * it in FragmentComponent makes that component's bindings supply the injection.
 */
package air.com.musclemotion.ui.workout.plan;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PlanFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PlanFragment_GeneratedInjector {
  void injectPlanFragment(PlanFragment planFragment);
}

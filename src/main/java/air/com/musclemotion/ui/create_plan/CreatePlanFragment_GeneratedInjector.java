/*
 * Hilt installs this interface in the fragment component; calling injectCreatePlanFragment fills
 * in the injected members of the given fragment from that component.
 */
package air.com.musclemotion.ui.create_plan;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = CreatePlanFragment.class
)
@InstallIn(FragmentComponent.class)
public interface CreatePlanFragment_GeneratedInjector {
  void injectCreatePlanFragment(CreatePlanFragment createPlanFragment);
}

/*
 * Declares the one method Hilt's fragment component exposes for PlansListFragment. Calling it with
 * a fragment fills that fragment's injected members from the component's bindings.
 */
package air.com.musclemotion.ui.workout.edit_client.tabs.plans_list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PlansListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PlansListFragment_GeneratedInjector {
  void injectPlansListFragment(PlansListFragment plansListFragment);
}

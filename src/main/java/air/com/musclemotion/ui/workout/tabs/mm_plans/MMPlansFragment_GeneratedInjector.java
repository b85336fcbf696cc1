/*
 * Hilt entry point installed in the fragment component, whose one method takes an MMPlansFragment
 * so that the component can inject its dependencies.
 */
package air.com.musclemotion.ui.workout.tabs.mm_plans;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MMPlansFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MMPlansFragment_GeneratedInjector {
  void injectMMPlansFragment(MMPlansFragment mMPlansFragment);
}

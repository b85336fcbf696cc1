/*
 * Declares the Hilt entry point installed in the fragment component. Its one method is how an
 * AutoLoadsTypeTabFragment receives its injected dependencies, and no state is kept here.
 */
package air.com.musclemotion.ui.workout.auto_loads.tabs.mm_loads.choose_type.tab;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AutoLoadsTypeTabFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AutoLoadsTypeTabFragment_GeneratedInjector {
  void injectAutoLoadsTypeTabFragment(AutoLoadsTypeTabFragment autoLoadsTypeTabFragment);
}

/*
 * Declares the Hilt entry point, installed in the fragment component, through which an
 * AutoLoadsFragment receives its dependencies. It holds no state of its own.
 */
package air.com.musclemotion.ui.workout.auto_loads;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AutoLoadsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AutoLoadsFragment_GeneratedInjector {
  void injectAutoLoadsFragment(AutoLoadsFragment autoLoadsFragment);
}

/*
 * Declares the entry point that Hilt's fragment component implements; calling
 * injectWorkoutsFragment fills the fragment's injected fields from that component.
 */
package air.com.musclemotion.ui.workout;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WorkoutsFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface WorkoutsFragment_GeneratedInjector {
  void injectWorkoutsFragment(WorkoutsFragment workoutsFragment);
}

/*
 * Hilt entry point in the fragment component whose single method injects dependencies into a given
 * CreateEditWorkoutFragment when the component calls it.
 */
package air.com.musclemotion.ui.workout.create_edit_workout;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreateEditWorkoutFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CreateEditWorkoutFragment_GeneratedInjector {
  void injectCreateEditWorkoutFragment(CreateEditWorkoutFragment createEditWorkoutFragment);
}

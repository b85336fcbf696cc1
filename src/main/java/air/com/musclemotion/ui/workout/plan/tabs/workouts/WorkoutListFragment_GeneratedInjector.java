/*
 * Hilt entry point installed in the fragment component; calling its one method with a
 * WorkoutListFragment has that component fill in the fragment's injected dependencies.
 */
package air.com.musclemotion.ui.workout.plan.tabs.workouts;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WorkoutListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WorkoutListFragment_GeneratedInjector {
  void injectWorkoutListFragment(WorkoutListFragment workoutListFragment);
}

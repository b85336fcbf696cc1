/*
 * Declares the single injection method that Hilt's fragment component provides for
 * WorkoutScheduleTabFragment. Invoking it populates the fragment's injected members from that
 * component's bindings.
 */
package air.com.musclemotion.ui.workout.edit_client.tabs.workout_schedule;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WorkoutScheduleTabFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WorkoutScheduleTabFragment_GeneratedInjector {
  void injectWorkoutScheduleTabFragment(WorkoutScheduleTabFragment workoutScheduleTabFragment);
}

/*
 * Hilt entry point installed in the fragment component. Its single method injects a
 * PickExercisesForWorkoutFragment's fields once the component is available.
 */
package air.com.musclemotion.ui.exercises.pick_exercises_for_workout;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PickExercisesForWorkoutFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PickExercisesForWorkoutFragment_GeneratedInjector {
  void injectPickExercisesForWorkoutFragment(
      PickExercisesForWorkoutFragment pickExercisesForWorkoutFragment);
}

/*
 * Hilt entry point installed in the fragment component whose one method injects the members of a
 * given WorkoutExerciseSliderFragment.
 */
package air.com.musclemotion.ui.exercises.exercise_details.workout_exercise_slider;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WorkoutExerciseSliderFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WorkoutExerciseSliderFragment_GeneratedInjector {
  void injectWorkoutExerciseSliderFragment(
      WorkoutExerciseSliderFragment workoutExerciseSliderFragment);
}

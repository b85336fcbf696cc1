/*
 * Declares the Hilt entry point, installed in the fragment component, through which Hilt hands a
 * SelectedExercisesForWorkoutBottomSheet to injectSelectedExercisesForWorkoutBottomSheet so its
 * injected members are filled.
 */
package air.com.musclemotion.ui.exercises.pick_exercises_for_workout.bottom_sheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = SelectedExercisesForWorkoutBottomSheet.class)
@GeneratedEntryPoint
public interface SelectedExercisesForWorkoutBottomSheet_GeneratedInjector {
  void injectSelectedExercisesForWorkoutBottomSheet(
      SelectedExercisesForWorkoutBottomSheet selectedExercisesForWorkoutBottomSheet);
}

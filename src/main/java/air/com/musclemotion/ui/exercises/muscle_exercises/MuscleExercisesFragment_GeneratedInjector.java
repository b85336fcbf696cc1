/*
 * Declares the Hilt entry point, installed in the fragment component, through which
 * MuscleExercisesFragment receives its injected members when injectMuscleExercisesFragment is
 * called with it.
 */
package air.com.musclemotion.ui.exercises.muscle_exercises;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MuscleExercisesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MuscleExercisesFragment_GeneratedInjector {
  void injectMuscleExercisesFragment(MuscleExercisesFragment muscleExercisesFragment);
}

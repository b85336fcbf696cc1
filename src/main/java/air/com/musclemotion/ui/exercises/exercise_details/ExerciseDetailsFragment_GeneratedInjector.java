/*
 * Hilt entry point, installed in FragmentComponent, through which ExerciseDetailsFragment receives
 * its injected fields.
 */
package air.com.musclemotion.ui.exercises.exercise_details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ExerciseDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ExerciseDetailsFragment_GeneratedInjector {
  void injectExerciseDetailsFragment(ExerciseDetailsFragment exerciseDetailsFragment);
}

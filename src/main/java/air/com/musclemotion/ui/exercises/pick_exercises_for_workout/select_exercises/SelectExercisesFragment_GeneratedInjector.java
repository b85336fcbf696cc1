/*
 * Hilt entry point in the fragment component; Hilt calls injectSelectExercisesFragment to fill the
 * fragment's injected members from that component's bindings.
 */
package air.com.musclemotion.ui.exercises.pick_exercises_for_workout.select_exercises;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = SelectExercisesFragment.class)
@GeneratedEntryPoint
public interface SelectExercisesFragment_GeneratedInjector {
  void injectSelectExercisesFragment(SelectExercisesFragment selectExercisesFragment);
}

/*
 * Gives Hilt's fragment component an entry point that injects a SelectSavedExercisesFragment;
 * installing it in FragmentComponent makes that component implement the method below.
 */
package air.com.musclemotion.ui.exercises.pick_exercises_for_workout.select_saved;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SelectSavedExercisesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SelectSavedExercisesFragment_GeneratedInjector {
  void injectSelectSavedExercisesFragment(SelectSavedExercisesFragment selectSavedExercisesFragment);
}

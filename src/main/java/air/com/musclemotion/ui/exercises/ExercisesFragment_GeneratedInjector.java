/*
 * Entry point installed in Hilt's fragment component; its single method fills the injected members
 * of an ExercisesFragment instance.
 */
package air.com.musclemotion.ui.exercises;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ExercisesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ExercisesFragment_GeneratedInjector {
  void injectExercisesFragment(ExercisesFragment exercisesFragment);
}

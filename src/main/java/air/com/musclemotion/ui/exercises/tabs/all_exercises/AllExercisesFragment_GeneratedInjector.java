/*
 * Entry point installed in the fragment component; the component implements
 * injectAllExercisesFragment, which fills the injected members of an AllExercisesFragment.
 */
package air.com.musclemotion.ui.exercises.tabs.all_exercises;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AllExercisesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AllExercisesFragment_GeneratedInjector {
  void injectAllExercisesFragment(AllExercisesFragment allExercisesFragment);
}

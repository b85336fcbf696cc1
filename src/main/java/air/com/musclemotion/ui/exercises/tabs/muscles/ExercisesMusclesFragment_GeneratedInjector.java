/*
 * Entry point installed in the fragment component; calling injectExercisesMusclesFragment on that
 * component fills the fragment's injected members, such as the cache that
 * ExercisesMusclesFragment_MembersInjector sets.
 */
package air.com.musclemotion.ui.exercises.tabs.muscles;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ExercisesMusclesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ExercisesMusclesFragment_GeneratedInjector {
  void injectExercisesMusclesFragment(ExercisesMusclesFragment exercisesMusclesFragment);
}

/*
 * Declares the one method Hilt's fragment component provides for EditExerciseFragment. Calling it
 * with the fragment populates that fragment's injected members from the component's bindings.
 */
package air.com.musclemotion.ui.workout.edit_exercise;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EditExerciseFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EditExerciseFragment_GeneratedInjector {
  void injectEditExerciseFragment(EditExerciseFragment editExerciseFragment);
}

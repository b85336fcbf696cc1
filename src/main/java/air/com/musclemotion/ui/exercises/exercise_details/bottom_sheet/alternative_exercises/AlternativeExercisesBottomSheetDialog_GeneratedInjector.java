/*
 * Hilt entry point in the fragment component, exposing one method that injects the members of the
 * AlternativeExercisesBottomSheetDialog passed to it.
 */
package air.com.musclemotion.ui.exercises.exercise_details.bottom_sheet.alternative_exercises;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AlternativeExercisesBottomSheetDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AlternativeExercisesBottomSheetDialog_GeneratedInjector {
  void injectAlternativeExercisesBottomSheetDialog(
      AlternativeExercisesBottomSheetDialog alternativeExercisesBottomSheetDialog);
}

/*
 * Declares the member-injection entry point that Hilt installs in FragmentComponent for
 * ActiveMusclesBottomSheetDialog, so that component can supply the dialog's injected fields.
 */
package air.com.musclemotion.ui.exercises.exercise_details.bottom_sheet.active_muscles;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ActiveMusclesBottomSheetDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public interface ActiveMusclesBottomSheetDialog_GeneratedInjector {
  // Implemented by the fragment component; calling it fills the given dialog's injectable members
  // from that component's bindings.
  void injectActiveMusclesBottomSheetDialog(
      ActiveMusclesBottomSheetDialog activeMusclesBottomSheetDialog);
}

/*
 * Declares the member-injection entry point that Hilt installs in FragmentComponent for
 * ActiveMusclesPreviewFragment, so that component can supply the fragment's injected fields.
 */
package air.com.musclemotion.ui.exercises.exercise_details.bottom_sheet.active_muscles.muscles_preview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ActiveMusclesPreviewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public interface ActiveMusclesPreviewFragment_GeneratedInjector {
  // Implemented by the fragment component; calling it fills the given fragment's injectable
  // members from that component's bindings.
  void injectActiveMusclesPreviewFragment(ActiveMusclesPreviewFragment activeMusclesPreviewFragment);
}

/*
 * Hilt entry point installed in the fragment component; its single method lets that component
 * inject the members of an ActiveMuscleListTabFragment it is handed.
 */
package air.com.musclemotion.ui.exercises.exercise_details.bottom_sheet.active_muscles.muscles_preview.tab;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ActiveMuscleListTabFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ActiveMuscleListTabFragment_GeneratedInjector {
  void injectActiveMuscleListTabFragment(
      ActiveMuscleListTabFragment activeMuscleListTabFragment);
}

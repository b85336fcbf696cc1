/*
 * Declares the entry point, installed in the fragment component, through which Hilt injects
 * dependencies into an AddNewTraineeContactFragment.
 */
package air.com.musclemotion.ui.workout.create_trainee.contacts;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AddNewTraineeContactFragment.class
)
public interface AddNewTraineeContactFragment_GeneratedInjector {
  /**
   * The component implements this method and fills the fragment's injected members when called.
   */
  void injectAddNewTraineeContactFragment(AddNewTraineeContactFragment addNewTraineeContactFragment);
}

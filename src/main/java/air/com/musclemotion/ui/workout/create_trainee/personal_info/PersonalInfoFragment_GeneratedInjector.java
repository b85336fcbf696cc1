/*
 * Declares the entry point, installed in the fragment component, through which Hilt injects
 * dependencies into a PersonalInfoFragment.
 */
package air.com.musclemotion.ui.workout.create_trainee.personal_info;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PersonalInfoFragment.class
)
public interface PersonalInfoFragment_GeneratedInjector {
  /**
   * The component implements this method and fills the fragment's injected members.
   */
  void injectPersonalInfoFragment(PersonalInfoFragment personalInfoFragment);
}

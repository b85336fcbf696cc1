/*
 * Entry point installed in the fragment component. Its single method injects the members of a
 * MyPlansFragment; Hilt_MyPlansFragment casts its component to it on attach.
 */
package air.com.musclemotion.ui.workout.tabs.my_plans;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyPlansFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MyPlansFragment_GeneratedInjector {
  void injectMyPlansFragment(MyPlansFragment myPlansFragment);
}

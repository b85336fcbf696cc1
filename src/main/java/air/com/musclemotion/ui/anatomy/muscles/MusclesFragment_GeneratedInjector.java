/*
 * Declares the entry point, installed in the fragment component, through which Dagger injects the
 * members of a MusclesFragment via injectMusclesFragment.
 */
package air.com.musclemotion.ui.anatomy.muscles;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = MusclesFragment.class
)
@GeneratedEntryPoint
public interface MusclesFragment_GeneratedInjector {
  void injectMusclesFragment(MusclesFragment musclesFragment);
}

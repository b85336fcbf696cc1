/*
 * Declares the hook through which the fragment-scoped injection component fills in
 * TheoryFragment's dependencies.
 */
package air.com.musclemotion.ui.theory;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TheoryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TheoryFragment_GeneratedInjector {
  void injectTheoryFragment(TheoryFragment theoryFragment);
}

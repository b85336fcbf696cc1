/*
 * Hilt entry point through which the fragment component injects the declared dependencies into a
 * SubJointFragment instance.
 */
package air.com.musclemotion.ui.anatomy.bones.overview.subjoint;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SubJointFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SubJointFragment_GeneratedInjector {
  void injectSubJointFragment(SubJointFragment subJointFragment);
}

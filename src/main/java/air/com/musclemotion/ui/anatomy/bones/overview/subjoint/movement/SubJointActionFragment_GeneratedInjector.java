/*
 * Hilt entry point, installed in the fragment component, whose one method fills the injected
 * fields of a given SubJointActionFragment.
 */
package air.com.musclemotion.ui.anatomy.bones.overview.subjoint.movement;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SubJointActionFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface SubJointActionFragment_GeneratedInjector {
  void injectSubJointActionFragment(SubJointActionFragment subJointActionFragment);
}

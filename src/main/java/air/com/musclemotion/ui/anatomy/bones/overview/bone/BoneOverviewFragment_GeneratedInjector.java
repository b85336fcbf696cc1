/*
 * Declares the method that Hilt's fragment component implements, through InstallIn on
 * FragmentComponent, to fill the injected fields of a BoneOverviewFragment.
 */
package air.com.musclemotion.ui.anatomy.bones.overview.bone;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BoneOverviewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BoneOverviewFragment_GeneratedInjector {
  void injectBoneOverviewFragment(BoneOverviewFragment boneOverviewFragment);
}

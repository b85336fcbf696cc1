/*
 * Declares the method that Hilt's fragment component implements, through InstallIn on
 * FragmentComponent, to fill the injected fields of a BonesFragment.
 */
package air.com.musclemotion.ui.anatomy.bones;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BonesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BonesFragment_GeneratedInjector {
  void injectBonesFragment(BonesFragment bonesFragment);
}

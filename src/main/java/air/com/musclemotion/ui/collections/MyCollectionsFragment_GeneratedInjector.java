/*
 * Declares the Hilt entry point, installed in the fragment component, through which that component
 * fills the injected fields of a MyCollectionsFragment.
 */
package air.com.musclemotion.ui.collections;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyCollectionsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MyCollectionsFragment_GeneratedInjector {
  void injectMyCollectionsFragment(MyCollectionsFragment myCollectionsFragment);
}

/*
 * Declares a Hilt entry point, installed in the fragment component, through which that component
 * fills the injected fields of a BaseCollectionFragment.
 */
package air.com.musclemotion.ui.base.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BaseCollectionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BaseCollectionFragment_GeneratedInjector {
  void injectBaseCollectionFragment(BaseCollectionFragment baseCollectionFragment);
}

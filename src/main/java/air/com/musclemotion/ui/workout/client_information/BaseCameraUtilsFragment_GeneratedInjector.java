/*
 * Declares the fragment-component entry point through which Hilt injects the dependencies of a
 * BaseCameraUtilsFragment when its injector method is called.
 */
package air.com.musclemotion.ui.workout.client_information;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BaseCameraUtilsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BaseCameraUtilsFragment_GeneratedInjector {
  void injectBaseCameraUtilsFragment(BaseCameraUtilsFragment baseCameraUtilsFragment);
}

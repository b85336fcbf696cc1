/*
 * Declares the entry point that Hilt's fragment component implements, which lets
 * HomeDetailsFragment receive its injected members through injectHomeDetailsFragment.
 */
package air.com.musclemotion.ui.home.home_details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HomeDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HomeDetailsFragment_GeneratedInjector {
  void injectHomeDetailsFragment(HomeDetailsFragment homeDetailsFragment);
}

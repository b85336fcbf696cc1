/*
 * Declares the Hilt entry point, installed in the fragment component, through which a
 * DescriptionFragment instance receives its injected members.
 */
package air.com.musclemotion.ui.anatomy.muscles.overview.more;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DescriptionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DescriptionFragment_GeneratedInjector {
  void injectDescriptionFragment(DescriptionFragment descriptionFragment);
}

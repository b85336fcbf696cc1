/*
 * Declares the Hilt entry point, installed in the fragment component, through which an
 * ActionFragment instance receives its injected members.
 */
package air.com.musclemotion.ui.anatomy.muscles.overview.action;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ActionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ActionFragment_GeneratedInjector {
  void injectActionFragment(ActionFragment actionFragment);
}

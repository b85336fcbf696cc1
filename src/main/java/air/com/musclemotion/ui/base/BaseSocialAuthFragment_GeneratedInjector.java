/*
 * Declares the injection entry point through which the fragment component fills
 * BaseSocialAuthFragment's fields; Hilt_BaseSocialAuthFragment casts its component to this type.
 */
package air.com.musclemotion.ui.base;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = BaseSocialAuthFragment.class
)
@GeneratedEntryPoint
public interface BaseSocialAuthFragment_GeneratedInjector {
  void injectBaseSocialAuthFragment(BaseSocialAuthFragment baseSocialAuthFragment);
}

/*
 * Hilt entry point, installed in the fragment component, whose one method fills the injected
 * fields of a given AnatomySearchBottomSheetFragment.
 */
package air.com.musclemotion.ui.anatomy.bottom_sheet.search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AnatomySearchBottomSheetFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface AnatomySearchBottomSheetFragment_GeneratedInjector {
  void injectAnatomySearchBottomSheetFragment(
      AnatomySearchBottomSheetFragment anatomySearchBottomSheetFragment);
}

/*
 * Hilt entry point, installed in the fragment component, whose one method fills the injected
 * fields of a given ItemInfoBottomSheetFragment.
 */
package air.com.musclemotion.ui.anatomy.bottom_sheet.item_info;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ItemInfoBottomSheetFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface ItemInfoBottomSheetFragment_GeneratedInjector {
  void injectItemInfoBottomSheetFragment(ItemInfoBottomSheetFragment itemInfoBottomSheetFragment);
}

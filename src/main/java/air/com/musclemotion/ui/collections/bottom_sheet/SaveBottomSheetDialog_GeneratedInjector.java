/*
 * Declares the Hilt entry point, installed in FragmentComponent, through which a
 * SaveBottomSheetDialog instance receives its field injections from the fragment-level component.
 */
package air.com.musclemotion.ui.collections.bottom_sheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SaveBottomSheetDialog.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface SaveBottomSheetDialog_GeneratedInjector {
  void injectSaveBottomSheetDialog(SaveBottomSheetDialog dialog);
}

/*
 * Entry point installed in Hilt's fragment component, which implements the method below to inject
 * an AllFiltersChipsBottomSheetDialog; the bindings it can receive are those visible to the
 * fragment component.
 */
package air.com.musclemotion.ui.exercises.tabs.all_exercises.bottom_sheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AllFiltersChipsBottomSheetDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AllFiltersChipsBottomSheetDialog_GeneratedInjector {
  void injectAllFiltersChipsBottomSheetDialog(
      AllFiltersChipsBottomSheetDialog allFiltersChipsBottomSheetDialog);
}

/*
 * Declares the Hilt entry point installed in FragmentComponent. Its one method injects the fields
 * of a CreateFolderLandscapeDialog, which draws on the same component level as
 * CreateFolderFragment.
 */
package air.com.musclemotion.ui.collections.bottom_sheet.create_folder;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreateFolderLandscapeDialog.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface CreateFolderLandscapeDialog_GeneratedInjector {
  void injectCreateFolderLandscapeDialog(CreateFolderLandscapeDialog dialog);
}

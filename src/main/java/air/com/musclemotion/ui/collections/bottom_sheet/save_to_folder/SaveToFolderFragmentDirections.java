/*
 * Supplies the single navigation action from this screen to the folder-creation screen, as an
 * ActionOnlyNavDirections that carries only the action's resource id and no arguments.
 */
package air.com.musclemotion.ui.collections.bottom_sheet.save_to_folder;

import air.com.musclemotion.R;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class SaveToFolderFragmentDirections {
  private SaveToFolderFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSaveToFolderFragmentToCreateFolderFragment() {
    return new ActionOnlyNavDirections(R.id.action_saveToFolderFragment_to_createFolderFragment);
  }
}

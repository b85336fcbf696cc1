/*
 * Offers one navigation action from the video screen as an ActionOnlyNavDirections built from
 * R.id.action_videoFragment_to_saveToFolderFragment, carrying no arguments.
 */
package air.com.musclemotion.ui.theory.video;

import air.com.musclemotion.R;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class VideoFragmentDirections {
  private VideoFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionVideoFragmentToSaveToFolderFragment() {
    return new ActionOnlyNavDirections(R.id.action_videoFragment_to_saveToFolderFragment);
  }
}

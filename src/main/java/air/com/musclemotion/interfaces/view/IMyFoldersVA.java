/*
 * Declares the folders screen's view calls on top of the drawer base: switching between the folder
 * list and videos, title and toolbar changes, folder and video dialogs, and screen mode changes.
 * It also hands state back to callers through getFolders and getSelectedFolderId.
 */
package air.com.musclemotion.interfaces.view;

import air.com.musclemotion.entities.VideoItem;
import air.com.musclemotion.model.ExerciseFolder;
import air.com.musclemotion.utils.FoldersScreenMode;

import java.util.ArrayList;
import java.util.List;

public interface IMyFoldersVA extends IDrawerBaseVA {

    void backToFoldersScreen();

    void closeScreen();

    /**
     * The raw ArrayList parameter leaves the element type unchecked at compile time.
     */
    void onPlaylistUpdated(ArrayList playlist);

    void launchVideosScreen();

    void displayFolders(String currentFolderId);

    void loadVideos(String currentFolderId);

    void showDefaultTitle();

    void showHamburgerView();

    void setNewTitle(String currentFolderName);

    void showBackButton();

    void showCreateFolderDialog();

    List<ExerciseFolder> getFolders();

    void refreshDataAfterPullToRefresh();

    String getSelectedFolderId();

    void onFolderSelected(ExerciseFolder folder);

    void showDeleteFavoriteFolderDialog(ExerciseFolder folder);

    void showEditFavoriteDialog(ExerciseFolder folder);

    void screenModeChanged(FoldersScreenMode mode);

    void cacheVideosForPlaylist(List<VideoItem> playlist);

    void showDeleteVideoDialog(VideoItem video);
}

/*
 * Folder and playlist contracts for the folders screen, built on the drawer base. VA exposes the
 * selected folder id and name, the cached folder list, a screen-mode change, back handling and a
 * boolean for whether the playlist can be shown in the current mode. It also takes user
 * confirmations: a new folder name, folder deletion, a folder rename and a video deletion. VA and
 * MA declare the same methods for folders that were loaded, created, deleted or edited, for
 * removed favourite videos and for playlist videos, so a class implementing both covers each pair
 * with one method.
 */
package air.com.musclemotion.interfaces.presenter;

import air.com.musclemotion.entities.VideoItem;
import air.com.musclemotion.model.ExerciseFolder;
import air.com.musclemotion.utils.FoldersScreenMode;

import java.util.List;

public interface IMyFoldersPA extends IDrawerBasePA {

    interface VA extends IDrawerBasePA.VA {

        void cacheVideosForPlaylist(List<VideoItem> items);

        void screenModeChanged(FoldersScreenMode mode);

        void onBackPressed();

        void setSelectedFolderId(String folderId, String folderName);

        String getSelectedFolderId();

        String getSelectedFolderName();

        List<ExerciseFolder> getCachedFolders();

        void onFolderSelected(ExerciseFolder folder);

        void foldersLoaded(List<ExerciseFolder> folders);

        void addCreatedFolderToCache(ExerciseFolder result);

        void deleteFolderFromCache(String folderId);

        void editCachedFolder(ExerciseFolder result);

        void onFavoriteVideoDeleted(String folderId, String videoId);

        boolean canDisplayPlaylistByMode();

        void onNewFolderNameChosen(String title);

        void onDeleteFavoriteFolderAccepted(ExerciseFolder folder);

        void onNewNameForFavoriteFolderAccepted(String newName, ExerciseFolder folder);

        void onDeleteVideoAccepted(String folderId, VideoItem item);
    }

    interface MA extends IDrawerBasePA.MA {

        void foldersLoaded(List<ExerciseFolder> folders);

        void addCreatedFolderToCache(ExerciseFolder result);

        void deleteFolderFromCache(String folderId);

        void editCachedFolder(ExerciseFolder result);

        void onFavoriteVideoDeleted(String folderId, String videoId);

        void cacheVideosForPlaylist(List<VideoItem> items);
    }
}

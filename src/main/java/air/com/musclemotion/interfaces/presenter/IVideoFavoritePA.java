/*
 * Favourites-and-folders contracts for one video. VA takes new-folder, plus, favourite and share
 * clicks, a new folder name and a folder chosen for a video. MA receives a download addition, the
 * outcome of file insertion and folder creation as a message or an AppError, the favourite flag
 * and the folder list.
 */
package air.com.musclemotion.interfaces.presenter;

import air.com.musclemotion.common.AppError;
import air.com.musclemotion.entities.downloads.Download;
import air.com.musclemotion.model.ExerciseFolder;

import java.util.List;

public interface IVideoFavoritePA {

    interface VA extends IBasePA.VA {

        void onNewFolderClicked();

        /**
         * This carries the chosen folder with the video id, title, item id, chapter and section
         * strings.
         */
        void onFavoriteFolderChoosenForVideo(ExerciseFolder folder, String videoId, String title, String itemId,
                                             String chapter, String section);

        void onNewFolderNameChosen(String name);

        void onPlusClick();

        void onFavoriteClick(String itemId);

        void onShareVideoClick();
    }

    interface MA extends IBasePA.MA {

        void addedToDownloads(Download download);

        void onFileInserted(String message);

        void onErrorInsertFile(AppError error);

        void onFolderCreated();

        void onErrorCreateFolder(AppError error);

        void onFavoriteLoaded(boolean isFavorite);

        void onFoldersLoaded(List<ExerciseFolder> folders);
    }
}

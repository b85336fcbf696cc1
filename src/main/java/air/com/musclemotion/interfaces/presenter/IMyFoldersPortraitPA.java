/*
 * Portrait folders contracts over pull-to-refresh: VA switches between folder and video modes,
 * refreshes folders, configures the screen for a folder id and reports refreshed videos by folder
 * id, while MA adds nothing.
 */
package air.com.musclemotion.interfaces.presenter;

public interface IMyFoldersPortraitPA extends IPullToRefreshPA {

    interface VA extends IPullToRefreshPA.VA {

        void selectFoldersMode();

        void selectVideosMode();

        void refreshFolders();

        void configScreen(String folderId);

        void videosRefreshed(String selectedFolderId);
    }

    interface MA extends IPullToRefreshPA.MA {
    }
}

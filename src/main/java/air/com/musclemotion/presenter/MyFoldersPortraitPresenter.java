/*
 * Routes portrait folder-screen events by tracking whether the folders list or a folder's video
 * list is shown. The view switches the mode with selectFoldersMode and selectVideosMode.
 * configScreen, refreshFolders and videosRefreshed then read the mode to decide which screen to
 * launch or which content to reload. The mode starts as the folders list.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.presenter.IMyFoldersPortraitPA;
import air.com.musclemotion.interfaces.view.IMyFoldersPortraitVA;

import androidx.annotation.NonNull;

public class MyFoldersPortraitPresenter extends PullToRefreshPresenter implements IMyFoldersPortraitPA.VA {

    public enum FolderPortraitMode {
        FoldersList,
        VideosList
    }

    /**
     * Shared by the routing methods below; it changes only through selectFoldersMode and
     * selectVideosMode.
     */
    private FolderPortraitMode screenMode = FolderPortraitMode.FoldersList;

    public MyFoldersPortraitPresenter(@NonNull IMyFoldersPortraitVA view) {
        super(view);
    }

    @NonNull
    @Override
    public IBaseMA createModelInstance() {
        return null;
    }

    /**
     * Intentionally empty; this presenter starts no loading when the view is created.
     */
    @Override
    public void onViewCreated() {
    }

    @Override
    public void selectFoldersMode() {
        screenMode = FolderPortraitMode.FoldersList;
    }

    @Override
    public void selectVideosMode() {
        screenMode = FolderPortraitMode.VideosList;
    }

    @Override
    public void refreshFolders() {
        // Folder refreshes are forwarded only while the folders list is showing.
        if (screenMode == FolderPortraitMode.FoldersList && getView() != null) {
            ((IMyFoldersPortraitVA) getView()).refreshFoldersFragment();
        }
    }

    @Override
    public void configScreen(String folderId) {
        // The same folderId opens the folders screen in list mode or the new-video screen in
        // videos mode.
        switch (screenMode) {
            case FoldersList:
                if (getView() != null) {
                    ((IMyFoldersPortraitVA) getView()).launchFoldersScreen(folderId);
                }
                break;

            case VideosList:
                if (getView() != null) {
                    ((IMyFoldersPortraitVA) getView()).launchNewVideoScreen(folderId);
                }
                break;
        }
    }

    @Override
    public void videosRefreshed(String selectedFolderId) {
        // Only the videos mode reloads the list. In folders mode the refresh is ignored.
        switch (screenMode) {
            case FoldersList:

                break;

            case VideosList:
                if (getView() != null) {
                    ((IMyFoldersPortraitVA) getView()).loadVideos(selectedFolderId);
                }
                break;
        }
    }
}

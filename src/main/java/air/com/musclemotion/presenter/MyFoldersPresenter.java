/*
 * Manages favorite folders and the videos shown for the selected folder. The model reports folders
 * to foldersLoaded. They are cached in mainFolders, the create, rename and delete callbacks edit
 * that cache, and every path ends in displayCachedFolders. That method picks the first folder when
 * none is selected, has the view draw the list and reloads that folder's videos. Folders are
 * fetched on view creation, after a sync and on resume after a pause. The screen mode switches
 * between drawer and back-button chrome and decides whether the playlist can show.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.entities.VideoItem;
import air.com.musclemotion.entities.response.FolderFile;
import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.model.IMyFoldersMA;
import air.com.musclemotion.interfaces.presenter.IMyFoldersPA;
import air.com.musclemotion.interfaces.view.IMyFoldersVA;
import air.com.musclemotion.model.ExerciseFolder;
import air.com.musclemotion.model.MyFoldersModel;
import air.com.musclemotion.model.VideoData;
import air.com.musclemotion.utils.DownloadsMode;
import air.com.musclemotion.utils.FoldersScreenMode;
import air.com.musclemotion.view.activities.MyFoldersActivity;
import air.com.musclemotion.view.activities.TheoryVideoActivity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class MyFoldersPresenter extends BasePlaylistPresenter implements IMyFoldersPA.VA, IMyFoldersPA.MA {

    /**
     * Local copy of the model's folders. Edits are applied here directly instead of reloading from
     * the model.
     */
    private List<ExerciseFolder> mainFolders = new ArrayList<>();
    /**
     * Null means no selection; displayCachedFolders then falls back to the first cached folder.
     */
    private String currentFolderId;
    private String currentFolderName;
    private FoldersScreenMode screenMode = FoldersScreenMode.DrawerMode;
    /**
     * Set on pause and cleared once the resume reload runs, so folders are refetched only after a
     * real pause.
     */
    private boolean paused;

    public MyFoldersPresenter(IMyFoldersVA view) {
        super(view);
    }

    @NonNull
    @Override
    public IBaseMA createModelInstance() {
        return new MyFoldersModel(this);
    }

    @Override
    public void onViewCreated() {
        paused = false;
        getFolders();
    }

    @Override
    public void syncFinishedSuccessfully() {
        getFolders();
    }

    @Override
    public void onError(@Nullable AppError error) {
        super.onError(error);
        if (getView() != null) ((IMyFoldersVA) getView()).unlockUi();
    }

    @Override
    public void onPause() {
        super.onPause();

        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();

        if (paused) {
            getFolders();
            paused = false;
        }
    }

    //region Interaction
    @Override
    public void screenModeChanged(FoldersScreenMode mode) {
        screenMode = mode;
        // Sets the drawer or back-button chrome for the new mode.
        updateActivityViews();
    }

    @Override
    public void onBackPressed() {
        // In back-button mode, back returns to the folders list and switches to drawer mode
        // instead of closing the screen.
        if (screenMode == FoldersScreenMode.BackButtonMode) {
            if (getView() != null) {
                ((IMyFoldersVA) getView()).screenModeChanged(FoldersScreenMode.DrawerMode);
                ((IMyFoldersVA) getView()).backToFoldersScreen();
            }

        } else {
            if (getView() != null) ((IMyFoldersVA) getView()).closeScreen();
        }
    }

    @Override
    public void setSelectedFolderId(String folderId, String folderName) {
        // Changing the selection always reloads the videos, even when the same folder is selected
        // again.
        currentFolderId = folderId;
        currentFolderName = folderName;
        loadVideos();
    }

    @Override
    public String getSelectedFolderId() {
        return currentFolderId;
    }

    @Override
    public String getSelectedFolderName() {
        return currentFolderName;
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_play_list:
                if (getView() != null) {
                    logOptionItemClick("playlist");
                    // Nothing happens when the playlist is empty, and the player opens with
                    // downloading disabled.
                    if (playlist != null && playlist.size() > 0) {
                        Intent intent = TheoryVideoActivity.prepareIntent(getContext(), playlist, "", "", true);
                        intent = TheoryVideoActivity.prepareDownloadIntent(intent, DownloadsMode.DISABLE_DOWNLOAD);
                        ((IMyFoldersVA) getView()).launchIntent(intent, false);
                    }
                }
                break;

            default:
                super.onOptionsItemSelected(item);
        }
    }

    private void logOptionItemClick(String option) {
        App.logFirebaseAnalytics(option, null, (Activity) ((IMyFoldersVA) getView()).getContext(),
                "my_folders", MyFoldersActivity.class.getSimpleName());
    }
    //endregion

    //region Folders management
    private void getFolders() {
        if (getModel() != null) ((IMyFoldersMA) getModel()).loadFavoriteFolders();
    }

    @Override
    public List<ExerciseFolder> getCachedFolders() {
        return mainFolders;
    }

    @Override
    public void cacheVideosForPlaylist(List<VideoItem> items) {
        // The playlist is built on a new thread, and the view is notified from that same thread,
        // not the main thread.
        new Thread(() -> {
            ArrayList<VideoData> newPlaylist = new ArrayList<>();
            for (VideoItem item : items) {
                // Program items are keyed by their chapter and all other items by their section.
                // For example, a program item with section "legs" gets the prefix "program".
                String prefix = "program".equals(item.getVideoChapter())
                        ? item.getVideoChapter()
                        : item.getSection();

                newPlaylist.add(new VideoData(item.getId(), prefix));
            }
            // The whole list is replaced only after it is fully built, so readers of playlist
            // never see a partly filled list.
            playlist = newPlaylist;

            if (getView() != null) {
                ((IMyFoldersVA) getView()).onPlaylistUpdated(playlist);
            }
        }).start();
    }

    @Override
    public void onFolderSelected(ExerciseFolder folder) {
        // In landscape the list and videos are on one screen, so re-selecting the current folder
        // does nothing. In portrait the videos screen is launched first, then the folder is set,
        // even if it is unchanged.
        if (App.getApp().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (!folder.getId().equals(getSelectedFolderId())) {
                setSelectedFolderId(folder.getId(), folder.getName());
            }

        } else {
            if (getView() != null) {
                ((IMyFoldersVA) getView()).launchVideosScreen();
                setSelectedFolderId(folder.getId(), folder.getName());
            }
        }
    }

    @Override
    public void foldersLoaded(List<ExerciseFolder> folders) {
        // The model's list replaces the cache; later cache edits change this same list object.
        mainFolders = folders;
        displayCachedFolders();
    }

    @Override
    public void addCreatedFolderToCache(ExerciseFolder result) {
        mainFolders.add(result);

        // The first folder created into an empty cache becomes the selection.
        if (mainFolders.size() == 1) {
            currentFolderId = result.getId();
            currentFolderName = result.getName();
        }

        displayCachedFolders();
    }

    @Override
    public void deleteFolderFromCache(String folderId) {
        for (int i = 0; mainFolders.size() > i; i++) {
            ExerciseFolder folder = mainFolders.get(i);

            if (folder.getId().equals(folderId)) {
                // The loop breaks right after removing, so only the first matching folder is
                // removed and the loop does not continue over the shortened list.
                mainFolders.remove(folder);
                break;
            }
        }

        // Clearing the deleted selection lets displayCachedFolders pick a new one. For example,
        // with [A, B] and A selected, deleting A leaves [B], and B becomes selected.
        if (currentFolderId != null && currentFolderId.equals(folderId)) {
            currentFolderId = null;
        }

        displayCachedFolders();
    }

    @Override
    public void editCachedFolder(ExerciseFolder result) {
        boolean updatedExistingFolder = false;
        // The stored name of the selected folder is updated so the back-button title shows the new
        // name.
        if (result.getId().equals(currentFolderId)) currentFolderName = result.getName();
        for (ExerciseFolder folder : mainFolders) {
            if (folder.getId().equals(result.getId())) {
                folder.setTitle(result.getName());
                updatedExistingFolder = true;
                break;
            }
        }

        // A renamed folder missing from the cache is treated as new and added, and it is selected
        // if the cache was empty.
        if (!updatedExistingFolder) {
            addCreatedFolderToCache(result);
        } else {
            displayCachedFolders();
        }
    }

    @Override
    public void onFavoriteVideoDeleted(String folderId, String videoId) {
        for (ExerciseFolder item : mainFolders) {
            if (item.getId().equals(folderId)) {
                List<FolderFile> files = item.getFiles();
                if (files != null) {
                    for (FolderFile file : files) {
                        if (file.getId().equals(videoId)) {
                            // Breaking right after the removal avoids the
                            // ConcurrentModificationException the enhanced-for iterator would
                            // throw. Videos reload only when a file was actually removed.
                            files.remove(file);
                            loadVideos();
                            break;
                        }
                    }
                }
                break;
            }
        }
    }

    private void displayCachedFolders() {
        // Keeps the selection when it exists; otherwise it defaults to the first folder. With an
        // empty cache the selection stays null.
        if (currentFolderId == null && mainFolders != null && mainFolders.size() > 0) {
            ExerciseFolder folder = mainFolders.get(0);
            currentFolderId = folder.getId();
            currentFolderName = folder.getName();
        }

        // With no view attached, neither the folder list nor the videos are refreshed.
        if (getView() != null) {
            ((IMyFoldersVA) getView()).unlockUi();
            ((IMyFoldersVA) getView()).displayFolders(currentFolderId);
            loadVideos();
        }
    }

    private void loadVideos() {
        if (getView() != null) ((IMyFoldersVA) getView()).loadVideos(currentFolderId);
    }

    @Override
    public boolean canDisplayPlaylistByMode() {
        // The playlist is offered only while a folder's videos are open in back-button mode.
        return screenMode == FoldersScreenMode.BackButtonMode;
    }

    private void updateActivityViews() {
        switch (screenMode) {
            case DrawerMode:
                if (getView() != null) {
                    ((IMyFoldersVA) getView()).showDefaultTitle();
                    ((IMyFoldersVA) getView()).showHamburgerView();
                }
                break;

            case BackButtonMode:
                if (getView() != null) {
                    // A blank name leaves the current title unchanged instead of showing an empty
                    // title.
                    if (!TextUtils.isEmpty(currentFolderName)) {
                        ((IMyFoldersVA) getView()).setNewTitle(currentFolderName);
                    }
                    ((IMyFoldersVA) getView()).showBackButton();
                }
                break;
        }
    }

    //endregion

    //region Folder handlers
    @Override
    public void onNewFolderNameChosen(String title) {
        // An empty or null name shows an error and never reaches the model.
        if (TextUtils.isEmpty(title)) {
            if (getView() != null) {
                ((IMyFoldersVA) getView()).showError(new AppError(App.getApp().getString(R.string.empty_folder_name_error)));
            }

        } else {
            if (getModel() != null) {
                verifyShowProgressView();
                ((IMyFoldersMA) getModel()).createFavoriteFolder(title);
            }
        }
    }

    @Override
    public void onDeleteFavoriteFolderAccepted(@NonNull ExerciseFolder folder) {
        if (getModel() != null) {
            verifyShowProgressView();
            ((IMyFoldersMA) getModel()).deleteFolder(folder.getId());
        }
    }

    @Override
    public void onNewNameForFavoriteFolderAccepted(@NonNull String newName, @NonNull ExerciseFolder folder) {
        if (getModel() != null) {
            verifyShowProgressView();
            ((IMyFoldersMA) getModel()).editFavoriteFolder(newName, folder.getId());
        }
    }
    //endregion

    //region Video handlers
    @Override
    public void onDeleteVideoAccepted(String folderId, VideoItem item) {
        // Missing input is ignored silently, without showing the progress view.
        if (getModel() == null || item == null || folderId == null) return;

        verifyShowProgressView();
        ((IMyFoldersMA) getModel()).deleteVideoInFolder(folderId, item.getId());
    }

    //endregion

    //region Helper methods
    private void verifyShowProgressView() {
        if (getView() != null) ((IMyFoldersVA) getView()).showProgressView();
    }
    //endregion
}

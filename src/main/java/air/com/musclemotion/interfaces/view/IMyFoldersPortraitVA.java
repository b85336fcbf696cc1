/*
 * Declares calls for a portrait folders view: opening folder and new-video screens, showing a
 * folder's videos and refreshing folders.
 */
package air.com.musclemotion.interfaces.view;

public interface IMyFoldersPortraitVA extends IPullRefreshVA {

    void refreshFoldersFragment();

    void launchFoldersScreen(String folderId);

    void launchNewVideoScreen(String folderId);

    void loadVideos(String selectedFolderId);

    void showVideos(String folderId);

    void refreshFolders();
}

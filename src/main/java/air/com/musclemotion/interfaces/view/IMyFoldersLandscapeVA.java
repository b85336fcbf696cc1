/*
 * Landscape folders view contract: it finishes pull-to-refresh, shows the videos of a folder id,
 * and refreshes folders.
 */
package air.com.musclemotion.interfaces.view;

public interface IMyFoldersLandscapeVA extends IPullRefreshVA {

    void pulToRefreshFinished();

    void showVideos(String folderId);

    void refreshFolders();
}

/*
 * Lets a caller reload the folders or show the videos of one folder by its id.
 */
package air.com.musclemotion.interfaces;

public interface FolderVideosFragment {

    void refreshFolders();

    void showVideos(String selectedFolderId);
}

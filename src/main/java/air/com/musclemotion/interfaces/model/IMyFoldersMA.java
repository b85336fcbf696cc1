/*
 * Model calls to load, create, rename and delete favorite folders, and to delete a video from a
 * folder.
 */
package air.com.musclemotion.interfaces.model;

public interface IMyFoldersMA extends IBaseMA {

    void loadFavoriteFolders();

    void createFavoriteFolder(String title);

    void deleteFolder(String id);

    void editFavoriteFolder(String newName, String id);

    void deleteVideoInFolder(String folderId, String id);
}

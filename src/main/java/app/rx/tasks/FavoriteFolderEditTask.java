package app.rx.tasks;

import air.com.musclemotion.model.MyFoldersModel;

import java.util.concurrent.Callable;

/**
 * Runs the folder rename when called, using the id and name fixed at construction. The null return
 * means nothing.
 */
public final class FavoriteFolderEditTask
    implements Callable<Object> {

  public final MyFoldersModel model;
  public final String folderId;
  public final String folderName;

  public FavoriteFolderEditTask(final MyFoldersModel model, final String id, final String name) {
    this.model = model;
    this.folderId = id;
    this.folderName = name;
  }

  @Override
  public Object call() {
    this.model.editFavoriteFolder(this.folderId, this.folderName);
    return null;
  }
}

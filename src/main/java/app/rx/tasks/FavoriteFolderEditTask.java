package app.rx.tasks;

import air.com.musclemotion.model.MyFoldersModel;

import java.util.concurrent.Callable;

/**
 * Runs the folder rename when called, using the new name and id fixed at construction. The null
 * return means nothing.
 */
public final class FavoriteFolderEditTask
    implements Callable<Object> {

  public final MyFoldersModel model;
  public final String newName;
  public final String folderId;

  public FavoriteFolderEditTask(final MyFoldersModel model, final String newName, final String folderId) {
    this.model = model;
    this.newName = newName;
    this.folderId = folderId;
  }

  @Override
  public Object call() {
    this.model.editFavoriteFolder(this.newName, this.folderId);
    return null;
  }
}

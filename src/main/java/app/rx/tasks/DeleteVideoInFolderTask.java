package app.rx.tasks;

import air.com.musclemotion.model.MyFoldersModel;

import java.util.concurrent.Callable;

public final class DeleteVideoInFolderTask implements Callable {
  public final MyFoldersModel model;
  public final String folderId;
  public final String videoId;

  @Override
  public final Object call() {
    {
      this.model.deleteVideoInFolder(this.folderId, this.videoId);
      // Returns null since deletion is a side effect; the folder id and video id are passed in
      // that order.
      return null;
    }
  }

  public DeleteVideoInFolderTask(MyFoldersModel model, String folderId, String videoId) {
    this.model = model;
    this.folderId = folderId;
    this.videoId = videoId;
  }
}

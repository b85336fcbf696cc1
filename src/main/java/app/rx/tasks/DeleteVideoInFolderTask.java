package app.rx.tasks;

import air.com.musclemotion.model.MyFoldersModel;

import java.util.concurrent.Callable;

public final class DeleteVideoInFolderTask implements Callable {
  public final MyFoldersModel model;
  public final String folderName;
  public final String videoId;

  @Override
  public final Object call() {
    {
      this.model.deleteVideoInFolder(this.folderName, this.videoId);
      // Returns null since deletion is a side effect; the folder name and video id are passed in
      // that order.
      return null;
    }
  }

  public DeleteVideoInFolderTask(MyFoldersModel myFoldersModel, String str, String str2) {
    this.model = myFoldersModel;
    this.folderName = str;
    this.videoId = str2;
  }
}

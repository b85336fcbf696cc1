/*
 * Hands each loaded list of ExerciseItem objects to the FolderVideosListModel presenter through
 * videosLoaded, or drops it when no presenter is attached.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.ExerciseItem;
import air.com.musclemotion.model.FolderVideosListModel;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class VideosLoadedNotifier implements Consumer<List<ExerciseItem>> {
  public final FolderVideosListModel model;

  public VideosLoadedNotifier(FolderVideosListModel model) {
    this.model = model;
  }

  @Override
  public void accept(List<ExerciseItem> list) {
    FolderVideosListModel model = this.model;

    if (model.getPresenter() != null) model.getPresenter().videosLoaded(list);
  }
}

/*
 * Wraps a favorite removal on BaseFavoriteVideoModel in a Callable so it can be deferred and run
 * when a stream subscribes.
 */
package app.rx.tasks;

import air.com.musclemotion.model.BaseFavoriteVideoModel;

import java.util.concurrent.Callable;

/**
 * Calls removeFavorite with the video id, category id, category title and type in construction
 * order.
 */
public final class FavoriteRemoveTask implements Callable<Object> {

  public final BaseFavoriteVideoModel model;
  public final String videoId;
  public final String categoryId;
  public final String categoryTitle;
  public final String type;

  public FavoriteRemoveTask(final BaseFavoriteVideoModel model, final String videoId,
                            final String categoryId, final String categoryTitle, final String type) {
    this.model = model;
    this.videoId = videoId;
    this.categoryId = categoryId;
    this.categoryTitle = categoryTitle;
    this.type = type;
  }

  @Override
  public Object call() {
    // Each call repeats the removal with the same stored values; nothing is cleared after the
    // first run.
    this.model.removeFavorite(this.videoId, this.categoryId, this.categoryTitle,
                              this.type);
    // The null result carries no value; the caller only learns that removeFavorite returned
    // without throwing.
    return null;
  }
}

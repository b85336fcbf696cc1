package app.rx.tasks;

import air.com.musclemotion.model.BaseFavoriteVideoModel;

import java.util.concurrent.Callable;

/**
 * Calls removeFavorite with the video id and the three extra strings in construction order.
 * Swapping arg1 to arg3 changes the call.
 */
public final class FavoriteRemoveTask implements Callable<Object> {

  public final BaseFavoriteVideoModel model;
  public final String videoId;
  public final String arg1;
  public final String arg2;
  public final String arg3;

  public FavoriteRemoveTask(final BaseFavoriteVideoModel model, final String videoId,
                            final String a1, final String a2, final String a3) {
    this.model = model;
    this.videoId = videoId;
    this.arg1 = a1;
    this.arg2 = a2;
    this.arg3 = a3;
  }

  @Override
  public Object call() {
    this.model.removeFavorite(this.videoId, this.arg1, this.arg2,
                              this.arg3);
    return null;
  }
}

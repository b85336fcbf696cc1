/*
 * Reports a failed rest item update: logs the item id under the WorkoutModel tag, then shows a
 * fixed AppError through the presenter if one is attached.
 */
package app.rx.tasks;

import air.com.musclemotion.common.AppError;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.model.WorkoutModel;

import io.reactivex.functions.Consumer;

public final class RestItemUpdateErrorHandler
    implements Consumer<Throwable> {
  public final WorkoutModel model;
  public final String itemId;

  public RestItemUpdateErrorHandler(final WorkoutModel model, final String id) {
    this.model = model;
    this.itemId = id;
  }

  @Override
  public void accept(final Throwable throwable) {
    // The throwable itself is neither logged nor passed on; only the item id reaches the log.
    Logger.e(WorkoutModel.class.getSimpleName(), "Cannot update rest item with id = " + this.itemId);
    if (this.model.getPresenter() != null) {
      this.model.getPresenter()
                .onError(new AppError("Cannot update rest item."));
    }
  }
}

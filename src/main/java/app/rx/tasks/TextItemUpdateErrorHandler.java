/*
 * Logs a failed text item update with the item's id, then reports a fixed AppError message to the
 * WorkoutModel presenter when one is attached.
 */
package app.rx.tasks;

import air.com.musclemotion.common.AppError;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.model.WorkoutModel;

import io.reactivex.functions.Consumer;

public final class TextItemUpdateErrorHandler implements Consumer<Throwable> {
  public final WorkoutModel model;
  public final String itemId;

  public TextItemUpdateErrorHandler(WorkoutModel model, String itemId) {
    this.model = model;
    this.itemId = itemId;
  }

  @Override
  public void accept(Throwable throwable) {
    // Only the item id goes into the log; the throwable itself is neither logged nor passed on.
    Logger.e(WorkoutModel.class.getSimpleName(), "Cannot update text exercise item with id = " + itemId);
    if (model.getPresenter() != null)
      model.getPresenter().onError(new AppError("Cannot update text exercise item."));
  }
}

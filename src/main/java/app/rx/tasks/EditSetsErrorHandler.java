/*
 * Hands errors from editing sets to the presenter as an AppError, guarded by a presenter null
 * check.
 */
package app.rx.tasks;

import air.com.musclemotion.common.AppError;
import air.com.musclemotion.model.EditSetsModel;

import io.reactivex.functions.Consumer;

public final class EditSetsErrorHandler implements Consumer {
  public final EditSetsModel model;

  @Override
  public final void accept(Object throwable) {
    EditSetsModel model = this.model;
    Throwable error = (Throwable) throwable;
    {
      if (model.getPresenter() != null) {
        model.getPresenter().onError(new AppError(error));
      }
    }
  }

  public EditSetsErrorHandler(EditSetsModel model) {
    this.model = model;
  }
}

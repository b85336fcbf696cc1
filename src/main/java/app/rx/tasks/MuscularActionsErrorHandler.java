/*
 * Sends muscular-action stream errors to the model's handleError, with null in place of a
 * callable.
 */
package app.rx.tasks;

import air.com.musclemotion.model.MuscularActionsModel;

import io.reactivex.functions.Consumer;

public final class MuscularActionsErrorHandler implements Consumer {
  public final MuscularActionsModel model;

  @Override
  public final void accept(Object value) {
    MuscularActionsModel model = this.model;
    Throwable e = (Throwable) value;
    {
      model.handleError(e, null);
    }
  }

  public MuscularActionsErrorHandler(MuscularActionsModel model) {
    this.model = model;
  }
}

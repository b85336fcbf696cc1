package app.rx.tasks;

import air.com.musclemotion.model.ForgetModel;

import io.reactivex.functions.Consumer;

public final class ForgetErrorHandler implements Consumer {
  public final ForgetModel model;
  public final String itemId;

  @Override
  public final void accept(Object value) {
    ForgetModel model = this.model;
    String itemId = this.itemId;
    // The error reaches the model together with a restore-attempt callable for the same item id.
    RestoreAttemptCallable callable = new RestoreAttemptCallable(model, itemId);
    {
      model.handleError((Throwable) value, callable);
    }
  }

  public ForgetErrorHandler(ForgetModel forgetModel, String str) {
    this.model = forgetModel;
    this.itemId = str;
  }
}

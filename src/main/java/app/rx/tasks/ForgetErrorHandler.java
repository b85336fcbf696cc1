package app.rx.tasks;

import air.com.musclemotion.model.ForgetModel;

import io.reactivex.functions.Consumer;

public final class ForgetErrorHandler implements Consumer {
  public final ForgetModel model;
  public final String mail;

  @Override
  public final void accept(Object value) {
    ForgetModel model = this.model;
    String mail = this.mail;
    // The error reaches the model together with a restore-attempt callable for the same mail.
    RestoreAttemptCallable callable = new RestoreAttemptCallable(model, mail);
    {
      model.handleError((Throwable) value, callable);
    }
  }

  public ForgetErrorHandler(ForgetModel model, String mail) {
    this.model = model;
    this.mail = mail;
  }
}

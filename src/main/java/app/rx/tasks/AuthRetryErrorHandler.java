package app.rx.tasks;

import air.com.musclemotion.model.BaseAuthModel;

import io.reactivex.functions.Consumer;

/**
 * Passes each error to handleError with a new ProcessFbLoginCallable. The callable carries the same model,
 * email, password and tag, and the flag is forwarded unchanged.
 */
public final class AuthRetryErrorHandler
    implements Consumer<Throwable> {

  public final BaseAuthModel model;
  public final String email;
  public final String password;
  public final String tag;
  public final boolean flag;

  public AuthRetryErrorHandler(final BaseAuthModel baseAuthModel,
                               final String email,
                               final String password,
                               final String tag,
                               final boolean booleanFlag) {
    this.model = baseAuthModel;
    this.email = email;
    this.password = password;
    this.tag = tag;
    this.flag = booleanFlag;
  }

  @Override
  public void accept(final Throwable throwable) {
    this.model.handleError(throwable, new ProcessFbLoginCallable(this.model, this.email, this.password,
                                                        this.tag, this.flag));
  }
}

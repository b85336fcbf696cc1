package app.rx.tasks;

import air.com.musclemotion.model.BaseAuthModel;

import io.reactivex.functions.Consumer;

/**
 * Passes each error to handleError with a new LoginGoogleInServerCallable. The callable is built from the same
 * model, email, password and tag.
 */
public final class AuthErrorHandler
    implements Consumer<Throwable> {

  public final BaseAuthModel model;
  public final String email;
  public final String password;
  public final String tag;

  public AuthErrorHandler(final BaseAuthModel model,
                          final String email,
                          final String password,
                          final String tag) {
    this.model = model;
    this.email = email;
    this.password = password;
    this.tag = tag;
  }

  @Override
  public void accept(final Throwable throwable) {
    this.model.handleError(throwable, new LoginGoogleInServerCallable(this.model, this.email, this.password,
                                                        this.tag));
  }
}

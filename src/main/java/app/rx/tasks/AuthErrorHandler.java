package app.rx.tasks;

import air.com.musclemotion.model.BaseAuthModel;

import io.reactivex.functions.Consumer;

/**
 * Passes each error to handleError with a new LoginGoogleInServerCallable. The callable is built from the same
 * model, googleId, userName and userEmail.
 */
public final class AuthErrorHandler
    implements Consumer<Throwable> {

  public final BaseAuthModel model;
  public final String googleId;
  public final String userName;
  public final String userEmail;

  public AuthErrorHandler(final BaseAuthModel model,
                          final String googleId,
                          final String userName,
                          final String userEmail) {
    this.model = model;
    this.googleId = googleId;
    this.userName = userName;
    this.userEmail = userEmail;
  }

  @Override
  public void accept(final Throwable throwable) {
    this.model.handleError(throwable, new LoginGoogleInServerCallable(this.model, this.googleId, this.userName,
                                                        this.userEmail));
  }
}

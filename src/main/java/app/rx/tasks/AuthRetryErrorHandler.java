package app.rx.tasks;

import air.com.musclemotion.model.BaseAuthModel;

import io.reactivex.functions.Consumer;

/**
 * Passes each error to handleError with a new ProcessFbLoginCallable. The callable carries the same model,
 * fbId, userEmail and fbName, and checkOnlyExist is forwarded unchanged.
 */
public final class AuthRetryErrorHandler
    implements Consumer<Throwable> {

  public final BaseAuthModel model;
  public final String fbId;
  public final String userEmail;
  public final String fbName;
  public final boolean checkOnlyExist;

  public AuthRetryErrorHandler(final BaseAuthModel model,
                               final String fbId,
                               final String userEmail,
                               final String fbName,
                               final boolean checkOnlyExist) {
    this.model = model;
    this.fbId = fbId;
    this.userEmail = userEmail;
    this.fbName = fbName;
    this.checkOnlyExist = checkOnlyExist;
  }

  @Override
  public void accept(final Throwable throwable) {
    this.model.handleError(throwable, new ProcessFbLoginCallable(this.model, this.fbId, this.userEmail,
                                                        this.fbName, this.checkOnlyExist));
  }
}

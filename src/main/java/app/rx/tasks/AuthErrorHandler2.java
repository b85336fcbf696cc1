/*
 * Error callback for an authentication request that hands the failure to the model's handleError,
 * together with a retry action built from the login, password, token and remember-me flag captured
 * at construction.
 */
package app.rx.tasks;

import air.com.musclemotion.model.BaseAuthModel;

import io.reactivex.functions.Consumer;

public final class AuthErrorHandler2 implements Consumer {
  public final String login;
  public final BaseAuthModel model;
  public final String password;
  public final String token;
  public final boolean rememberMe;

  public AuthErrorHandler2(BaseAuthModel model, String login, String password, String token, boolean rememberMe) {
    this.model = model;
    this.login = login;
    this.password = password;
    this.token = token;
    this.rememberMe = rememberMe;
  }

  @Override
  public void accept(final Object throwable) {
    BaseAuthModel model = this.model;
    String login = this.login;
    String password = this.password;
    String token = this.token;
    boolean rememberMe = this.rememberMe;
    // A new AuthRetryAction is built for each error, so every retry repeats the request with the
    // same captured values.
    model.handleError((Throwable) throwable, new AuthRetryAction(model, login, password, token, rememberMe));
  }
}

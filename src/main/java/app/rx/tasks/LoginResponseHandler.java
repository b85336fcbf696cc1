/*
 * Handles a Retrofit login response: tells the presenter, when present, that an email login or
 * sign-up is under way, then hands the response to the model.
 */
package app.rx.tasks;

import air.com.musclemotion.model.LoginModelBase;

import io.reactivex.functions.Consumer;

import retrofit2.Response;

public final class LoginResponseHandler
    implements Consumer<Response> {

  public final LoginModelBase model;

  public LoginResponseHandler(final LoginModelBase model) {
    this.model = model;
  }

  @Override
  public void accept(final Response response) {
    if (this.model.getPresenter() != null) {
      this.model.getPresenter()
                .tryLoginOrSignUp("email");
    }
    // Runs even when no presenter is attached.
    this.model.handleLoginResponse(response, "auth_log_pass");
  }
}

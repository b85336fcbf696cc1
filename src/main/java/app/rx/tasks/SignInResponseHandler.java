/*
 * Handles a Retrofit sign-in response: signals an email login or sign-up to the presenter when
 * present, then lets the model process the response with the auth_log_pass string.
 */
package app.rx.tasks;

import air.com.musclemotion.model.SignInWithEmailModel;

import io.reactivex.functions.Consumer;

import retrofit2.Response;

public final class SignInResponseHandler
    implements Consumer<Response> {

  public final SignInWithEmailModel model;

  public SignInResponseHandler(final SignInWithEmailModel model) {
    this.model = model;
  }

  @Override
  public void accept(final Response response) {
    if (this.model.getPresenter() != null) {
      this.model.getPresenter()
                .tryLoginOrSignUp("email");
    }
    // Called whether or not a presenter is attached.
    this.model.handleLoginResponse(response, "auth_log_pass");
  }
}

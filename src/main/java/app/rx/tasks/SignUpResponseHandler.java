/*
 * On each sign-up response, calls tryLoginOrSignUp with "email" on the presenter if one is
 * attached, then passes the response to handleLoginResponse with the "auth_log_pass" type.
 */
package app.rx.tasks;

import air.com.musclemotion.model.SignUpModelBase;

import io.reactivex.functions.Consumer;

import retrofit2.Response;

public final class SignUpResponseHandler implements Consumer<Response> {
  public final SignUpModelBase model;

  public SignUpResponseHandler(SignUpModelBase model) {
    this.model = model;
  }

  @Override
  public void accept(Response response) {
    SignUpModelBase model = this.model;

    if (model.getPresenter() != null) model.getPresenter().tryLoginOrSignUp("email");
    model.handleLoginResponse(response, "auth_log_pass");
  }
}

package app.rx.tasks;

import air.com.musclemotion.model.BaseAuthModel;

import io.reactivex.functions.Consumer;

import retrofit2.Response;

public final class AuthResponseErrorHandler implements Consumer<Throwable> {
  public final BaseAuthModel model;
  public final Response response;
  public final String authType;

  public AuthResponseErrorHandler(BaseAuthModel model, Response response, String authType) {
    this.model = model;
    this.response = response;
    this.authType = authType;
  }

  @Override
  public void accept(Throwable throwable) {
    // Each error is passed along with a new AuthResponseTask carrying the same response and authType.
    model.handleError(throwable, new AuthResponseTask(model, response, authType));
  }
}

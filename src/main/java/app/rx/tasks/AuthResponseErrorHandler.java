package app.rx.tasks;

import air.com.musclemotion.model.BaseAuthModel;

import io.reactivex.functions.Consumer;

import retrofit2.Response;

public final class AuthResponseErrorHandler implements Consumer<Throwable> {
  public final BaseAuthModel model;
  public final Response response;
  public final String authTag;

  public AuthResponseErrorHandler(BaseAuthModel model, Response response, String authTag) {
    this.model = model;
    this.response = response;
    this.authTag = authTag;
  }

  @Override
  public void accept(Throwable throwable) {
    // Each error is passed along with a new AuthResponseTask carrying the same response and tag.
    model.handleError(throwable, new AuthResponseTask(model, response, authTag));
  }
}

package app.rx.tasks;

import air.com.musclemotion.model.BaseAuthModel;

import io.reactivex.functions.Consumer;

/**
 * Passes a login failure to the model along with a new callable that repeats the same login with
 * the same credentials.
 */
public final class AuthErrorRetryHandler implements Consumer<Throwable> {
    public final BaseAuthModel model;
    public final String login;
    public final String secret;
    public final String deviceId;

    public AuthErrorRetryHandler(BaseAuthModel model, String login, String secret, String deviceId) {
        this.model = model;
        this.login = login;
        this.secret = secret;
        this.deviceId = deviceId;
    }

    @Override
    public void accept(Throwable throwable) {
        BaseAuthModel model = this.model;
        model.handleError(throwable, new AuthLoginCallable(model, login, secret, deviceId));
    }
}

package app.rx.tasks;

import air.com.musclemotion.model.BaseAuthModel;

import java.util.concurrent.Callable;

import retrofit2.Response;

/**
 * Callable wrapper that hands a login response and its token to the model; it always returns null.
 */
public final class AuthResponseTask implements Callable<Object> {
    public final BaseAuthModel model;
    public final Response response;
    public final String token;

    public AuthResponseTask(BaseAuthModel model, Response response, String token) {
        this.model = model;
        this.response = response;
        this.token = token;
    }

    @Override
    public Object call() {
        model.handleLoginResponse(response, token);

        return null;
    }
}

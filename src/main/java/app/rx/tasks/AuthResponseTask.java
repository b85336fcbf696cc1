package app.rx.tasks;

import air.com.musclemotion.model.BaseAuthModel;

import java.util.concurrent.Callable;

import retrofit2.Response;

/**
 * Callable wrapper that hands a login response and its authType to the model; it always returns
 * null.
 */
public final class AuthResponseTask implements Callable<Object> {
    public final BaseAuthModel model;
    public final Response response;
    public final String authType;

    public AuthResponseTask(BaseAuthModel model, Response response, String authType) {
        this.model = model;
        this.response = response;
        this.authType = authType;
    }

    @Override
    public Object call() {
        model.handleLoginResponse(response, authType);

        return null;
    }
}

package app.rx.tasks;

import air.com.musclemotion.model.BaseAuthModel;

import java.util.concurrent.Callable;

/**
 * Runs loginFacebookServer with the stored login, password and token as a Callable.
 */
public final class AuthLoginCallable implements Callable<Void> {
    public final BaseAuthModel model;
    public final String login;
    public final String password;
    public final String token;

    public AuthLoginCallable(BaseAuthModel model, String login, String password, String token) {
        this.model = model;
        this.login = login;
        this.password = password;
        this.token = token;
    }

    @Override
    public Void call() {
        model.invokeLoginFacebookInServer(login, password, token);
        // The result type is Void, so null is the only value to return.
        return null;
    }
}

/*
 * Wraps one sign-in call as a Callable. The constructor fixes the model and the credentials, and
 * call() forwards them unchanged to model.invokeProcessGoogleLogin and returns null, so a caller
 * uses it only for its side effect and its completion.
 */
package app.rx.tasks;

import air.com.musclemotion.model.BaseAuthModel;

import java.util.concurrent.Callable;

public final class AuthCallable implements Callable {
    public final BaseAuthModel model;
    public final String email;
    public final String password;
    public final String name;
    public final boolean rememberMe;

    public AuthCallable(BaseAuthModel model, String email, String password, String name, boolean rememberMe) {
        this.model = model;
        this.email = email;
        this.password = password;
        this.name = name;
        this.rememberMe = rememberMe;
    }

    @Override
    public Object call() {
        model.invokeProcessGoogleLogin(email, password, name, rememberMe);
        return null;
    }
}

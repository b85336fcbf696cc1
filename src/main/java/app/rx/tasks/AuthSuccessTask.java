/*
 * Defers model.onSuccessAuth with a token, login response and provider captured at construction.
 * call() runs that method on whatever thread invokes it and returns null, so only completion or a
 * thrown error reaches the caller.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.response.LoginResponse;
import air.com.musclemotion.model.LoginModelBase;

import java.util.concurrent.Callable;

public final class AuthSuccessTask implements Callable {
    public final LoginModelBase model;
    public final String token;
    public final LoginResponse response;
    public final String provider;

    public AuthSuccessTask(LoginModelBase model, String token, LoginResponse response, String provider) {
        this.model = model;
        this.token = token;
        this.response = response;
        this.provider = provider;
    }

    @Override
    public Object call() {
        model.onSuccessAuth(token, response, provider);
        return null;
    }
}

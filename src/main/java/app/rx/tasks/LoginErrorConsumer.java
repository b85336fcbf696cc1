/*
 * Passes a login error to the model's handleError together with an AuthSuccessTask built from the
 * captured login, response and token. The model therefore receives that same login state alongside
 * the error.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.response.LoginResponse;
import air.com.musclemotion.model.LoginModelBase;

import io.reactivex.functions.Consumer;

public final class LoginErrorConsumer implements Consumer<Throwable> {
    public final LoginModelBase model;
    public final String login;
    public final LoginResponse response;
    public final String token;

    public LoginErrorConsumer(LoginModelBase model, String login, LoginResponse response,
                              String token) {
        this.model = model;
        this.login = login;
        this.response = response;
        this.token = token;
    }

    @Override
    public void accept(Throwable throwable) {
        model.handleError(throwable, new AuthSuccessTask(model, login, response, token));
    }
}

package app.rx.tasks;

import air.com.musclemotion.model.LoginModelBase;

import io.reactivex.functions.Consumer;

/**
 * Keeps the credentials so a fresh LoginAttemptTask with the same username and password goes to
 * handleError.
 */
public final class LoginErrorHandler implements Consumer<Throwable> {
    public final LoginModelBase model;
    public final String username;
    public final String password;

    public LoginErrorHandler(LoginModelBase model, String username, String password) {
        this.model = model;
        this.username = username;
        this.password = password;
    }

    @Override
    public void accept(Throwable throwable) {
        model.handleError(throwable, new LoginAttemptTask(model, username, password));
    }
}

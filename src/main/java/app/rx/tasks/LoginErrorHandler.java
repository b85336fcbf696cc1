package app.rx.tasks;

import air.com.musclemotion.model.LoginModelBase;

import io.reactivex.functions.Consumer;

/**
 * Keeps the credentials so a fresh LoginAttemptTask with the same email and password goes to
 * handleError.
 */
public final class LoginErrorHandler implements Consumer<Throwable> {
    public final LoginModelBase model;
    public final String email;
    public final String password;

    public LoginErrorHandler(LoginModelBase model, String email, String password) {
        this.model = model;
        this.email = email;
        this.password = password;
    }

    @Override
    public void accept(Throwable throwable) {
        model.handleError(throwable, new LoginAttemptTask(model, email, password));
    }
}

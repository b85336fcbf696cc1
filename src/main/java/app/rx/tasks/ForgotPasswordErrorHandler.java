/*
 * Error consumer for a password reset. It passes the throwable to the model together with a new
 * ForgotPasswordTask built from the same email, code and password, so handleError gets a task that
 * repeats the identical request.
 */
package app.rx.tasks;

import air.com.musclemotion.model.ForgotModel;

import io.reactivex.functions.Consumer;

public final class ForgotPasswordErrorHandler implements Consumer<Throwable> {
    public final ForgotModel model;
    public final String email;
    public final String code;
    public final String password;

    public ForgotPasswordErrorHandler(ForgotModel model, String email, String code, String password) {
        this.model = model;
        this.email = email;
        this.code = code;
        this.password = password;
    }

    @Override
    public final void accept(Throwable throwable) {
        model.handleError(throwable, new ForgotPasswordTask(model, email, code, password));
    }
}

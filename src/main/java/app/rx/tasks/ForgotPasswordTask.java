/*
 * A deferred call to ForgotModel.updatePassword with the email, code and new password captured at
 * construction. ForgotPasswordErrorHandler builds one of these to pair with an error, and call
 * always returns null.
 */
package app.rx.tasks;

import air.com.musclemotion.model.ForgotModel;

import java.util.concurrent.Callable;

public final class ForgotPasswordTask implements Callable<Object> {
    public final ForgotModel model;
    public final String email;
    public final String code;
    public final String password;

    public ForgotPasswordTask(ForgotModel model, String email, String code, String password) {
        this.model = model;
        this.email = email;
        this.code = code;
        this.password = password;
    }

    @Override
    public final Object call() {
        model.updatePassword(email, code, password);
        return null;
    }
}

/*
 * Defers a sign-up attempt with the captured email, password and name until call() runs, and
 * returns null, so only completion or an exception tells the caller the outcome.
 */
package app.rx.tasks;

import air.com.musclemotion.model.SignInWithEmailModel;

import java.util.concurrent.Callable;

public final class SignUpTask implements Callable {
    public final SignInWithEmailModel model;
    public final String email;
    public final String password;
    public final String name;

    public SignUpTask(SignInWithEmailModel model, String email, String password, String name) {
        this.model = model;
        this.email = email;
        this.password = password;
        this.name = name;
    }

    @Override
    public Object call() {
        model.attemptSignUp(email, password, name);
        return null;
    }
}

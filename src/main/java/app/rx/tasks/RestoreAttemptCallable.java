/*
 * Wraps ForgetModel.attemptRestore for the stored mail value in a Callable so it runs when
 * subscribed; it returns null because Void allows nothing else.
 */
package app.rx.tasks;

import air.com.musclemotion.model.ForgetModel;

import java.util.concurrent.Callable;

public final class RestoreAttemptCallable implements Callable<Void> {
    public final ForgetModel model;
    public final String mail;

    public RestoreAttemptCallable(ForgetModel model, String mail) {
        this.model = model;
        this.mail = mail;
    }

    @Override
    public Void call() {
        model.attemptRestore(mail);
        return null;
    }
}

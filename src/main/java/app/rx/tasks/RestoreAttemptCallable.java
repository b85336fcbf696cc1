package app.rx.tasks;

import air.com.musclemotion.model.ForgetModel;

import java.util.concurrent.Callable;

public final class RestoreAttemptCallable implements Callable<Void> {
    public final ForgetModel model;
    public final String token;

    public RestoreAttemptCallable(ForgetModel model, String token) {
        this.model = model;
        this.token = token;
    }

    @Override
    public Void call() {
        model.attemptRestore(token);
        return null;
    }
}

package app.rx.tasks;

import air.com.musclemotion.model.BaseAuthModel;

import java.util.concurrent.Callable;

/**
 * Callable that calls loginGoogleServer with the three strings in order. It always returns null.
 */
public final class LoginGoogleInServerCallable implements Callable {
    public final BaseAuthModel model;
    public final String first;
    public final String second;
    public final String third;

    public LoginGoogleInServerCallable(BaseAuthModel model, String first, String second, String third) {
        this.model = model;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object call() {
        model.invokeLoginGoogleInServer(first, second, third);
        return null;
    }
}

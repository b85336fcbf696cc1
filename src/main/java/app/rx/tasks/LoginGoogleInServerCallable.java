/*
 * Captures a BaseAuthModel and three Google user strings at construction, so the server login step
 * runs later, only when a caller invokes call.
 */
package app.rx.tasks;

import air.com.musclemotion.model.BaseAuthModel;

import java.util.concurrent.Callable;

/**
 * Callable that calls invokeLoginGoogleInServer with googleId, userName and userEmail in order.
 * It always returns null.
 */
public final class LoginGoogleInServerCallable implements Callable {
    public final BaseAuthModel model;
    public final String googleId;
    public final String userName;
    public final String userEmail;

    public LoginGoogleInServerCallable(BaseAuthModel model, String googleId, String userName, String userEmail) {
        this.model = model;
        this.googleId = googleId;
        this.userName = userName;
        this.userEmail = userEmail;
    }

    @Override
    public final Object call() {
        // Any exception thrown by invokeLoginGoogleInServer propagates out of call, because
        // nothing here catches it.
        model.invokeLoginGoogleInServer(googleId, userName, userEmail);
        return null;
    }
}

/*
 * Wraps the model's Facebook server login in a Callable, so the call runs only when invoked (for
 * example from an Rx fromCallable source) and uses the values captured at construction.
 */
package app.rx.tasks;

import air.com.musclemotion.model.BaseAuthModel;

import java.util.concurrent.Callable;

/**
 * Runs invokeLoginFacebookInServer with the stored fbId, userEmail and fbName as a Callable.
 */
public final class AuthLoginCallable implements Callable<Void> {
    public final BaseAuthModel model;
    public final String fbId;
    public final String userEmail;
    public final String fbName;

    public AuthLoginCallable(BaseAuthModel model, String fbId, String userEmail, String fbName) {
        this.model = model;
        this.fbId = fbId;
        this.userEmail = userEmail;
        this.fbName = fbName;
    }

    @Override
    public Void call() {
        model.invokeLoginFacebookInServer(fbId, userEmail, fbName);
        // Void has no instances, so null is the only value this Callable can return.
        return null;
    }
}

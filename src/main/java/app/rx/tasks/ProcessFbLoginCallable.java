/*
 * Captures a BaseAuthModel with the Facebook id, email and name and the checkOnlyExist flag, so
 * the Facebook login step can be run later from call.
 */
package app.rx.tasks;

import air.com.musclemotion.model.BaseAuthModel;

import java.util.concurrent.Callable;

/**
 * Defers invokeProcessFbLogin until called, passing fbId, userEmail, fbName and checkOnlyExist in
 * that order. call always returns null.
 */
public final class ProcessFbLoginCallable implements Callable {

    public final BaseAuthModel model;
    public final String fbId, userEmail, fbName;
    public final boolean checkOnlyExist;

    /**
     * Constructor order is fbId, userEmail, fbName, matching the order passed to
     * invokeProcessFbLogin; swapping two of these strings still compiles but mixes up the values.
     */
    public ProcessFbLoginCallable(BaseAuthModel model,
                         String fbId,
                         String userEmail,
                         String fbName,
                         boolean checkOnlyExist) {
        this.model = model;
        this.fbId = fbId;
        this.userEmail = userEmail;
        this.fbName = fbName;
        this.checkOnlyExist = checkOnlyExist;
    }

    @Override
    public final Object call() {
        model.invokeProcessFbLogin(fbId, userEmail, fbName, checkOnlyExist);
        return null;
    }
}

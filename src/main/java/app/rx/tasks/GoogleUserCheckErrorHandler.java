package app.rx.tasks;

import air.com.musclemotion.model.BaseAuthModel;

import io.reactivex.functions.Consumer;

/**
 * Passes a failed check of a Google user to the model, with a retry that repeats the Google login
 * with the same data.
 */
public final class GoogleUserCheckErrorHandler implements Consumer<Throwable> {
    public final BaseAuthModel model;
    public final String googleId;
    public final String userName;
    public final String userEmail;
    public final boolean checkOnlyExist;

    public GoogleUserCheckErrorHandler(BaseAuthModel model, String googleId, String userName, String userEmail, boolean checkOnlyExist) {
        this.model = model;
        this.googleId = googleId;
        this.userName = userName;
        this.userEmail = userEmail;
        this.checkOnlyExist = checkOnlyExist;
    }

    @Override
    public void accept(Throwable throwable) {
        model.handleError(throwable, () -> model.invokeProcessGoogleLogin(googleId, userName, userEmail, checkOnlyExist));
    }
}

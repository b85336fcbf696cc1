/*
 * Error callback for a social login: hands the failure to the model's handleError together with an
 * AuthLoginCallable built from the same model, id, email and name, so that login can be run again
 * as the follow-up action.
 */
package app.rx.tasks;

import air.com.musclemotion.model.BaseAuthModel;

import io.reactivex.functions.Consumer;

public final class AuthErrorRetryHandler implements Consumer<Throwable> {
    public final BaseAuthModel model;
    public final String fbId;
    public final String userEmail;
    public final String fbName;

    public AuthErrorRetryHandler(BaseAuthModel model, String fbId, String userEmail, String fbName) {
        this.model = model;
        this.fbId = fbId;
        this.userEmail = userEmail;
        this.fbName = fbName;
    }

    @Override
    public void accept(Throwable throwable) {
        BaseAuthModel model = this.model;
        model.handleError(throwable, new AuthLoginCallable(model, fbId, userEmail, fbName));
    }
}

package air.com.musclemotion.model;

import air.com.musclemotion.interfaces.presenter.IBaseAuthPA;

/**
 * Base of the log-in and sign-up models: the Facebook and Google flow of BaseAuthModel. A user the
 * server does not know goes to onNeedSignUp; each model overrides the hooks it needs.
 */
public abstract class AuthModel<T extends IBaseAuthPA.MA> extends BaseAuthModel<T> {

    public AuthModel(T presenter) {
        super(presenter);
    }

    @Override
    public void onUserNotFound() {
        onNeedSignUp();
    }

    public void onNeedSignUp() {
    }

    public void onAuthReset() {
    }
}

/*
 * Sends the email, new password and reset code to the server and tells the presenter once the
 * update completes. Errors from building the request and from the request itself both go to
 * handleError.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.di.AppComponent;
import air.com.musclemotion.interfaces.model.IForgotMA;
import air.com.musclemotion.interfaces.presenter.IForgotPA;
import air.com.musclemotion.network.api.AuthApiManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.security.NoSuchAlgorithmException;

import javax.inject.Inject;

/**
 * Model of the reset-password screen: sets the new password with the mailed reset code.
 */
public class ForgotModel extends BaseModel<IForgotPA.MA> implements IForgotMA {

    @Inject
    public AuthApiManager apiManager;

    public ForgotModel(IForgotPA.MA presenter) {
        super(presenter);
        AppComponent component = injector();
        if (component != null) component.inject(this);
    }

    @Override
    public void updatePassword(String email, String pass, String code) {
        // updatePass declares NoSuchAlgorithmException, which is thrown while the call is built
        // and before any subscription. It is caught here and passed to the same handleError as a
        // failed request, with a null second argument.
        try {
            getCompositeSubscription().add(apiManager.updatePass(email, pass, code)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(() -> {
                        // Runs on the main thread; nothing happens if no presenter is attached.
                        if (getPresenter() != null) getPresenter().passwordUpdated();
                    }, throwable -> handleError(throwable, null)));
        } catch (NoSuchAlgorithmException e) {
            handleError(e, null);
        }
    }
}

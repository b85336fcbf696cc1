/*
 * Sends a reset request for the given mail address on the io scheduler. On the main thread it
 * tells the presenter the request succeeded and passes the same address back. Failures go to
 * handleError.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.di.AppComponent;
import air.com.musclemotion.interfaces.model.IForgetMA;
import air.com.musclemotion.interfaces.presenter.IForgetPA;
import air.com.musclemotion.network.api.AuthApiManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Model of the forgot-password screen: asks the server to mail a reset code.
 */
public class ForgetModel extends BaseModel<IForgetPA.MA> implements IForgetMA {

    @Inject
    public AuthApiManager apiManager;

    public ForgetModel(IForgetPA.MA presenter) {
        super(presenter);
        AppComponent component = injector();
        // Fields are injected only when a component is available.
        if (component != null) component.inject(this);
    }

    @Override
    public void attemptRestore(final String mail) {
        getCompositeSubscription().add(apiManager.resetPass(mail)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    // resetPass completes without a value, so the mail captured by the lambda is
                    // what reaches the presenter. Nothing is called when no presenter is attached.
                    if (getPresenter() != null) getPresenter().onSuccessRestore(mail);
                }, throwable -> handleError(throwable, null)));
    }
}

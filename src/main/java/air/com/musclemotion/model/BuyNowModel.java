/*
 * Runs the flow that marks the current user as paid and refreshes their account data. makeUserPaid
 * chains a premium status save, a two second pause, the Completable source from
 * getCompletableObservable, a user fetch from authApiManager and a subscription save, with the
 * work on the io scheduler. Whatever the result, it posts a BuyNowDelayedRunnable to the main
 * looper.
 */
package air.com.musclemotion.model;

import app.rx.tasks.BuyNowDelayedRunnable;
import app.rx.tasks.PremiumStatusSaver;
import app.rx.tasks.SubscriptionSaver;

import air.com.musclemotion.entities.response.LoginResponse;
import air.com.musclemotion.interfaces.model.IBuyNowMA;
import air.com.musclemotion.interfaces.presenter.IBuyNowPA;
import air.com.musclemotion.network.api.AuthApiManager;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import retrofit2.Response;

public class BuyNowModel extends BaseModel<IBuyNowPA.MA> implements IBuyNowMA {

    @Inject
    public SharedPreferences preferences;

    @Inject
    public AuthApiManager authApiManager;

    public BuyNowModel(IBuyNowPA.MA mma) {
        super(mma);
        // Fills preferences and authApiManager after the superclass constructor; before this line
        // both fields are still null.
        injector().inject(this);
    }

    private Completable processUserResponse(final Response<LoginResponse> response) {
        return Completable.create(new SubscriptionSaver(this, response));
    }

    private Observable<Completable> saveUserStatus() {
        return Observable.create(new PremiumStatusSaver(this));
    }

    @Override
    public String getUserId() {
        // Returns an empty string when no id is stored under the key, so callers get "" rather
        // than null.
        return preferences.getString("sp_user_uid", "");
    }

    @Override
    public void makeUserPaid() {
        // Success and failure both end in processPayment.
        getCompositeSubscription().add(saveUserStatus()
                .delay(2, TimeUnit.SECONDS)
                .flatMap(completable -> getCompletableObservable())
                .flatMap(
                        completable -> authApiManager.getUser()
                )
                .flatMapCompletable(
                        response -> processUserResponse(response)
                )
                .subscribeOn(
                        Schedulers.io()
                )
                .observeOn(
                        AndroidSchedulers.mainThread()
                )
                .subscribe(() -> processPayment(), throwable -> processPayment()));
    }

    private void processPayment() {
        // Posting queues the runnable to run after the current main thread callback returns,
        // instead of calling it inside the subscriber's completion or error handler.
        new Handler(Looper.getMainLooper()).post(new BuyNowDelayedRunnable(this));
    }
}

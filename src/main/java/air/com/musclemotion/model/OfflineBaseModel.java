/*
 * Checks connectivity and premium status off the main thread and reports the outcome to the
 * presenter on the main thread. detectInternetConnection forwards the value from
 * networkConnectionManager.isOnline(), while detectMode zips that value with the premium flag into
 * one of four DownloadsMode values. Both chains pass any error to ignoreError, so the presenter
 * hears nothing when a check fails. A null presenter also drops the result.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.App;
import air.com.musclemotion.interfaces.model.IOfflineMA;
import air.com.musclemotion.interfaces.presenter.IOfflinePA;
import air.com.musclemotion.network.NetworkConnectionManager;
import air.com.musclemotion.utils.DownloadsMode;

import android.content.SharedPreferences;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Base for models that report connectivity and download mode to the presenter. Every subscription
 * is kept in getCompositeSubscription().
 */
public abstract class OfflineBaseModel<T extends IOfflinePA.MA> extends DrawerModel<T> implements IOfflineMA {
    @Inject
    public SharedPreferences preferences;

    @Inject
    public NetworkConnectionManager networkConnectionManager;

    public OfflineBaseModel(T mediator) {
        super(mediator);
    }

    @Override
    public void detectInternetConnection() {
        getCompositeSubscription().add(networkConnectionManager.isOnline()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::processInternetConnection, OfflineBaseModel::ignoreError));
    }

    @Override
    public void detectMode() {
        // zip pairs emissions one to one, and isPremium() emits a single item, so each call yields
        // at most one mode.
        getCompositeSubscription().add(Observable
                .zip(networkConnectionManager.isOnline(), isPremium(),
                        (hasInternetConnection, isPremium) -> {
                            return  initMode(hasInternetConnection, isPremium);
                        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::modeDetected, OfflineBaseModel::ignoreError));
    }

    // Errors of the connection check are deliberately ignored.
    private static void ignoreError(Throwable throwable) throws Exception {

    }

    /**
     * The connection picks ONLINE or OFFLINE and premium picks PAID or FREE; for example, online
     * and not premium gives ONLINE_FREE.
     */
    private DownloadsMode initMode(boolean hasInternetConnection, boolean isPremium) {
        if (hasInternetConnection) {
            return isPremium ? DownloadsMode.ONLINE_PAID : DownloadsMode.ONLINE_FREE;

        } else {
            return isPremium ? DownloadsMode.OFFLINE_PAID : DownloadsMode.OFFLINE_FREE;
        }
    }

    private void processInternetConnection(boolean hasConnection) throws Exception {
        if (getPresenter() != null) {
            getPresenter().internetConnectionDetected(hasConnection);
        }
    }

    private void modeDetected(DownloadsMode mode) throws Exception {
        if (getPresenter() != null) {
            getPresenter().modeDetected(mode);
        }
    }

    /**
     * Observable.just takes its argument eagerly, so the flag is read while detectMode builds the
     * chain, on the calling thread, not on the io scheduler.
     */
    private Observable<Boolean> isPremium() {
        return Observable.just(App.getApp().isPremium());
    }
}

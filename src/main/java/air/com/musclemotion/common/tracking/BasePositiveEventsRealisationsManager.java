package air.com.musclemotion.common.tracking;

import app.positive.tracking.BanDateUpdater;
import app.positive.tracking.BanSetter;
import app.positive.tracking.SubscriptionConfigUpdater;

import air.com.musclemotion.App;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.view.activities.PositiveExperienceActivity;

import android.content.SharedPreferences;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs the trackers off the main thread and opens the rating or the subscription offer screen
 * when one of them reaches its threshold. Tracker errors (inactive or unknown events) are logged.
 */
public abstract class BasePositiveEventsRealisationsManager extends BasePositiveEventsManager {

    private static final String TAG = "PositiveEventsManager";

    public BasePositiveEventsRealisationsManager(SharedPreferences sharedPreferences, PositiveExperienceProvider positiveExperienceProvider) {
        super(sharedPreferences, positiveExperienceProvider);
    }

    public static void subscribePositiveExperience(BasePositiveEventsRealisationsManager manager, PositiveExperience experience,
                                                   boolean flag, ObservableEmitter<?> emitter) {
        manager.trackEvent(new PositiveExperience[]{experience}, flag);
        emitter.onComplete();
    }

    /**
     * Each emitted item is the option id of the offer to show.
     */
    protected void showSubscriptionAfter(Observable<?> tracker) {
        tracker.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(optionId -> App.getApp().startActivity(
                        PositiveExperienceActivity.prepareSubscriptionIntent(App.getApp(), String.valueOf(optionId))),
                        this::logError);
    }

    protected void showRatingAfter(Observable<?> tracker) {
        tracker.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(item -> App.getApp().startActivity(
                        PositiveExperienceActivity.prepareRatingIntent(App.getApp(), false)),
                        this::logError);
    }

    /**
     * Counts a close of the offer screen and restarts the subscription counters.
     */
    public void saveIncentiveScreenInfo() {
        runInBackground(Observable.create(SubscriptionConfigUpdater.instance));
    }

    /**
     * always bans the rating for good; otherwise it is only put off like delayRating.
     */
    public void dismissRatingForever(boolean always) {
        runInBackground(Observable.create(always ? BanSetter.instance : BanDateUpdater.instance));
    }

    public void delayRating() {
        runInBackground(Observable.create(BanDateUpdater.instance));
    }

    private void runInBackground(Observable<Object> update) {
        update.subscribeOn(Schedulers.io()).subscribe(item -> { }, this::logError);
    }

    private void logError(Throwable throwable) {
        Logger.e(TAG, throwable.getMessage(), throwable);
    }
}

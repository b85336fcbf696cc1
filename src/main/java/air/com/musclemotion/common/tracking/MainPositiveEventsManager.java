/*
 * Sends each requested positive experience to a tracking stream chosen by the experience's
 * ordinal. Ordinals 0 to 15 go to showSubscriptionAfter, ordinals 16 to 31 go to showRatingAfter,
 * and any other ordinal is ignored. The extra objects are read by position and cast differently in
 * each case, so callers must pass the types that case expects. Each tracker gets this manager and
 * the experience as its first two constructor arguments.
 */
package air.com.musclemotion.common.tracking;

import app.positive.tracking.DailyLaunchCompletableOnSubscribe;
import app.positive.tracking.DailyLaunchesSubOnSubscribe;
import app.positive.tracking.DaysAfterFirstLaunchOnSubscribe;
import app.positive.experience.common.tracking.LaunchCountOnSubscribe;
import app.positive.tracking.MuscleOpenTracker;
import app.positive.tracking.PositiveEventTracker;
import app.positive.tracking.PositiveSubscriptionEventTracker;
import app.positive.tracking.SubscriptionClickOnSubscribe;
import app.positive.tracking.SubscriptionOptionOnSubscribe;
import app.positive.tracking.VideoForSubscriptionTracker;
import app.positive.tracking.VideoRatingOnSubscribe;

import air.com.musclemotion.network.api.FoldersApiManager;

import android.content.SharedPreferences;

import io.reactivex.Emitter;
import io.reactivex.Observable;

public class MainPositiveEventsManager extends BasePositiveEventsRealisationsManager {


    /**
     * Hands both dependencies to the base class, which keeps them; this subclass adds no state of
     * its own.
     */
    public MainPositiveEventsManager(SharedPreferences sharedPreferences, PositiveExperienceProvider positiveExperienceProvider) {
        super(sharedPreferences, positiveExperienceProvider);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void trackEvent(PositiveExperience[] experiences, Object... objects) {
        for (PositiveExperience event : experiences) {
            // The cases depend on the declaration order of the PositiveExperience constants, so
            // adding or reordering constants moves experiences to different trackers.
            switch (event.ordinal()) {
                case 0:
                    showSubscriptionAfter(Observable.create(new SubscriptionOptionOnSubscribe(this, event)));
                    break;
                case 1:
                    showSubscriptionAfter(Observable.create(new SubscriptionClickOnSubscribe(this, event)));
                    break;
                case 2:
                    showSubscriptionAfter(Observable.create(new DailyLaunchesSubOnSubscribe(this, event)));
                    break;
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 13:
                case 14:
                case 15:
                    // For this group of ordinals objects[0] must be the String given to the video
                    // tracker.
                    showSubscriptionAfter(Observable.create(new VideoForSubscriptionTracker(this, event, (String) objects[0])));
                    break;
                case 10: {
                    // Here objects[0] must be a Boolean and objects[1] a String, and the
                    // constructor takes them in the opposite order: value, then flag.
                    boolean flag = (Boolean) objects[0];
                    String value = (String) objects[1];
                    showSubscriptionAfter(Observable.create(new DaysAfterFirstLaunchOnSubscribe(this, event, value, flag)));
                    break;
                }
                case 11:
                    showSubscriptionAfter(Observable.create(new PositiveSubscriptionEventTracker(this, event, (Boolean) objects[0])));
                    break;
                case 12: {
                    // The stored rating defaults to -1, so a user who never rated gets the empty
                    // branch. A rating of 3 does too, giving an Observable that completes at once
                    // without emitting.
                    String value = (String) objects[0];
                    // only users who rated the app with 4 stars or more
                    showSubscriptionAfter(sharedPreferences.getInt("sp_rating", -1) >= 4 ?
                            Observable.create(new VideoForSubscriptionTracker(this, event, value))
                            : Observable.create(Emitter::onComplete));
                    break;
                }
                case 16:
                    showRatingAfter(Observable.create(new DailyLaunchCompletableOnSubscribe(this, event)));
                    break;
                case 17:
                    showRatingAfter(Observable.create(new PositiveEventTracker(this, event)));
                    break;
                case 18:
                    // objects[0] must be a FoldersApiManager; its folder stream is flat-mapped
                    // through FoldersPositiveEventFunction before it reaches showRatingAfter.
                    showRatingAfter(((FoldersApiManager) objects[0]).getFolders()
                            .flatMap(new FoldersPositiveEventFunction(this, event)));
                    break;
                case 19:
                    // The single muscle String is wrapped in a one-element array, which is the
                    // form this tracker's constructor takes.
                    showRatingAfter(Observable.create(new MuscleOpenTracker(this, event, new String[]{(String) objects[0]})));
                    break;
                case 20:
                    showRatingAfter(Observable.create(new LaunchCountOnSubscribe(this, event)));
                    break;
                case 21:
                case 22:
                case 23:
                case 24:
                case 25:
                case 26:
                case 27:
                case 28:
                case 29:
                case 30:
                case 31:
                    showRatingAfter(Observable.create(new VideoRatingOnSubscribe(this, event, (String) objects[0])));
                    break;
                // Ordinals above 31 land here and are ignored.
                default:
                    break;
            }
        }

    }
}

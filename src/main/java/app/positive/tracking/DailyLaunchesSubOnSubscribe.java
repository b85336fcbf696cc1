/*
 * Counts a streak of launches on consecutive days for a subscription-side positive experience, and
 * emits the event's option id once the streak reaches the event's day count. Three guards end the
 * stream with an error before any realm is opened: the event is missing, the event is inactive, or
 * its option id is empty. The streak lives in its own DailyLaunchesSubModel record, keyed by the
 * experience key. It is created at 1, or advanced, reset or kept inside one transaction, and the
 * realm is closed and the stream completed on every path that opens it.
 */
package app.positive.tracking;

import air.com.musclemotion.common.tracking.BasePositiveEventsRealisationsManager;
import air.com.musclemotion.common.tracking.PositiveExperience;
import air.com.musclemotion.entities.PositiveEvent;
import air.com.musclemotion.entities.subscription.DailyLaunchesSubModel;

import android.text.TextUtils;

import app.util.AppHelpers;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;

public final class DailyLaunchesSubOnSubscribe implements ObservableOnSubscribe<String> {

    public final BasePositiveEventsRealisationsManager manager;
    public final PositiveExperience experience;

    public DailyLaunchesSubOnSubscribe(BasePositiveEventsRealisationsManager manager,
                                       PositiveExperience experience) {
        this.manager = manager;
        this.experience = experience;
    }

    @Override
    public final void subscribe(ObservableEmitter<String> emitter) throws Exception {
        PositiveEvent positiveEvent = manager.getPositiveSubscriptionEvent(experience.getKey());
        if (positiveEvent == null) {
            AppHelpers.emitErrorMessage("positiveEvent == null", emitter);
            return;
        }

        if (!positiveEvent.active) {
            AppHelpers.emitErrorMessage("Not active", emitter);
            return;
        }
        // Rejecting an empty option id here means a null or blank value is never emitted, and no
        // streak is recorded for such an event.
        if (TextUtils.isEmpty(positiveEvent.getOptionId())) {
            AppHelpers.emitErrorMessage("Option id == null or empty", emitter);
            return;
        }

        Realm realm = AppHelpers.getRefreshedRealm();

        DailyLaunchesSubModel model = (DailyLaunchesSubModel) AppHelpers.findByExperienceKey(experience, realm.where(DailyLaunchesSubModel.class), "key");
        realm.beginTransaction();

        if (model == null) {
            model = new DailyLaunchesSubModel(experience.getKey(), 1, manager.currentDate());
            realm.insert(model);
        } else {
            // Same rules as the rating-side streak: a difference of 1 adds one, a larger gap
            // resets to 1, and 0 or less keeps the value while still refreshing lastLaunch.
            int difference = manager.daysDifference(model.getLastLaunch());
            // A launch on the next day extends the streak, a longer gap restarts it
            if (difference > 0) {
                if (difference == 1) {
                    model.setValue(model.getValue() + 1);
                } else {
                    model.setValue(1);
                }
            }
            model.setLastLaunch(manager.currentDate());
        }
        realm.commitTransaction();

        // With days 5 and a stored value of 5, the option id is emitted once on this call and on
        // every later call while the streak holds.
        if (model.getValue() >= positiveEvent.getDays()) {
            emitter.onNext(positiveEvent.getOptionId());
        }

        AppHelpers.closeRealmAndComplete(realm, emitter);
    }
}

/*
 * Tracks a streak of launches on consecutive days for a rating-side positive experience, and
 * signals when the streak reaches the event's configured day count. On subscribe it looks up the
 * event by the experience key and stops with an error if the event is missing or inactive.
 * Otherwise it reads or creates the stored streak record inside one Realm transaction. After the
 * commit it compares the streak with the event's days, emits a completed Completable when the
 * streak is long enough, and then closes the realm and completes the stream.
 */
package app.positive.tracking;

import air.com.musclemotion.common.tracking.BasePositiveEventsRealisationsManager;
import air.com.musclemotion.common.tracking.PositiveExperience;
import air.com.musclemotion.entities.PositiveEvent;
import air.com.musclemotion.entities.rating.DailyLaunchTrackingModel;

import app.util.AppHelpers;

import io.reactivex.Completable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;

public final class DailyLaunchCompletableOnSubscribe implements ObservableOnSubscribe<Completable> {

    public final BasePositiveEventsRealisationsManager manager;
    public final PositiveExperience experience;

    public DailyLaunchCompletableOnSubscribe(BasePositiveEventsRealisationsManager manager,
                                             PositiveExperience experience) {
        this.manager = manager;
        this.experience = experience;
    }

    @Override
    public final void subscribe(ObservableEmitter<Completable> emitter) throws Exception {
        PositiveEvent positiveEvent = manager.getPositiveEvent(experience.getKey());
        if (positiveEvent == null) {
            AppHelpers.emitErrorMessage("positiveEvent == null", emitter);
            return;
        }

        if (!positiveEvent.active) {
            AppHelpers.emitErrorMessage("Not active", emitter);
            return;
        }

        Realm realm = AppHelpers.getRefreshedRealm();

        // The lookup runs before the transaction opens, and a new record starts at value 1, so the
        // first tracked launch already counts as one day.
        DailyLaunchTrackingModel model = (DailyLaunchTrackingModel) AppHelpers.findByExperienceKey(experience, realm.where(DailyLaunchTrackingModel.class), "key");
        realm.beginTransaction();
        if (model == null) {
            model = new DailyLaunchTrackingModel(experience.getKey(), 1, manager.currentDate());
            realm.insert(model);
        } else {
            // When the difference is 0 or negative the value is left alone, but lastLaunch is
            // still overwritten below; e.g. value 3 with difference 2 becomes value 1, with
            // difference 1 it becomes 4.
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

        // Checked after the commit against the stored count; with days 3, a value of 3 or more
        // emits one item and a value of 2 emits nothing, and the stream completes either way.
        if (model.getValue() >= positiveEvent.getDays()) {
            emitter.onNext(Completable.complete());
        }

        AppHelpers.closeRealmAndComplete(realm, emitter);
    }
}

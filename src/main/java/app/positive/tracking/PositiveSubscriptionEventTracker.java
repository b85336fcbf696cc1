/*
 * Tracks a daily launch streak and pricing-menu views for one subscription experience, and emits
 * the event's option id once both thresholds are met. subscribe requires an active subscription
 * PositiveEvent with a non-empty option id and reports an error otherwise. Each call counts either
 * a pricing view (pricingWatch true) or a launch (false) in the DailyLaunchesAndPricingWatchModel
 * for the experience key, inside one Realm transaction. After the commit, the streak and the view
 * count are compared against getDays() and getPricingMenuWatch().
 */
package app.positive.tracking;

import air.com.musclemotion.common.tracking.BasePositiveEventsManager;
import air.com.musclemotion.common.tracking.BasePositiveEventsRealisationsManager;
import air.com.musclemotion.common.tracking.PositiveExperience;
import air.com.musclemotion.entities.PositiveEvent;
import air.com.musclemotion.entities.subscription.DailyLaunchesAndPricingWatchModel;

import android.text.TextUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;

import outline.OutlineSupport;

public final class PositiveSubscriptionEventTracker implements ObservableOnSubscribe<Object> {

    public final BasePositiveEventsRealisationsManager realisationsManager;

    public final PositiveExperience experience;
    /**
     * Selects what one call counts: true counts a pricing view, false counts a launch.
     */
    public final boolean pricingWatch;

    public PositiveSubscriptionEventTracker(BasePositiveEventsRealisationsManager realisationsManager,
                                            PositiveExperience experience, boolean pricingWatch) {
        this.realisationsManager = realisationsManager;
        this.experience = experience;
        this.pricingWatch = pricingWatch;
    }

    @Override
    public void subscribe(ObservableEmitter<Object> e) throws Exception {
        BasePositiveEventsManager manager = realisationsManager;
        PositiveExperience experience = PositiveSubscriptionEventTracker.this.experience;
        boolean pricingWatch = PositiveSubscriptionEventTracker.this.pricingWatch;

        PositiveEvent positiveEvent = manager.getPositiveSubscriptionEvent(experience.getKey());
        if (positiveEvent == null) {
            OutlineSupport.emitError("positiveEvent == null", e);
            return;
        } else if (!positiveEvent.active) {
            OutlineSupport.emitError("Not active", e);
            return;
        } else if (TextUtils.isEmpty(positiveEvent.getOptionId())) {
            OutlineSupport.emitError("Option id == null or empty", e);
            return;
        }

        Realm realm = OutlineSupport.openRealm();
        DailyLaunchesAndPricingWatchModel model = (DailyLaunchesAndPricingWatchModel) OutlineSupport.findFirstByKey(
                experience, realm.where(DailyLaunchesAndPricingWatchModel.class), "key");

        realm.beginTransaction();
        if (model == null) {
            // A first record starts with one launch or one pricing view, whichever this call
            // counts, and stores the current date as its last launch.
            model = new DailyLaunchesAndPricingWatchModel(experience.getKey(), pricingWatch ? 0 : 1,
                    manager.currentDate(), pricingWatch ? 1 : 0);
            realm.insert(model);
        } else {
            if (pricingWatch) {
                model.setPricingWatch(model.getPricingWatch() + 1);
            } else {
                // A gap of exactly one day extends the streak, a larger gap restarts it at 1, and
                // a difference of 0 or less leaves it unchanged. Example: streak 3 with last
                // launch yesterday becomes 4; with last launch three days ago it becomes 1.
                int daysDifference = manager.daysDifference(model.getLastLaunch());
                if (daysDifference > 0) {
                    if (daysDifference == 1) {
                        model.setValue(model.getValue() + 1);
                    } else {
                        model.setValue(1);
                    }
                }
                // The date is refreshed on every launch call, including same-day ones, so the next
                // comparison measures from today.
                model.setLastLaunch(manager.currentDate());
            }
        }
        realm.commitTransaction();

        // Both conditions must hold. For example, days 3 and pricing views 1 need a three-day
        // streak and at least one view. A pricing-view call can also emit, because it re-checks
        // the stored streak.
        if (model.getValue() >= positiveEvent.getDays()
                && model.getPricingWatch() >= positiveEvent.getPricingMenuWatch()) {
            e.onNext(positiveEvent.getOptionId());
        }
        OutlineSupport.closeRealmAndComplete(realm, e);
    }
}

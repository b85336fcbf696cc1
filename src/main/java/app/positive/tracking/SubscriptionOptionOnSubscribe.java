/*
 * Counts how many times a subscription-side experience has been triggered, and emits the event's
 * option id once that count reaches the event's pricingMenuWatch threshold. The guards for a
 * missing event, an inactive event and an empty option id end the stream with an error before
 * Realm is opened. The count lives in a SubscriptionTrackingModel record found by the experience
 * key. It starts at 1 when created and rises by one per subscription inside a single transaction,
 * and the threshold is checked after the commit.
 */
package app.positive.tracking;

import air.com.musclemotion.common.tracking.BasePositiveEventsRealisationsManager;
import air.com.musclemotion.common.tracking.PositiveExperience;
import air.com.musclemotion.entities.PositiveEvent;
import air.com.musclemotion.entities.subscription.SubscriptionTrackingModel;

import android.text.TextUtils;

import app.util.AppHelpers;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;

public final class SubscriptionOptionOnSubscribe implements ObservableOnSubscribe<String> {

    public final BasePositiveEventsRealisationsManager manager;
    public final PositiveExperience experience;

    public SubscriptionOptionOnSubscribe(BasePositiveEventsRealisationsManager manager,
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
        if (TextUtils.isEmpty(positiveEvent.getOptionId())) {
            AppHelpers.emitErrorMessage("Option id == null or empty", emitter);
            return;
        }

        Realm realm = AppHelpers.getRefreshedRealm();
        SubscriptionTrackingModel model = (SubscriptionTrackingModel) AppHelpers.findByExperienceKey(experience, realm.where(SubscriptionTrackingModel.class), "key");
        realm.beginTransaction();
        if (model == null) {
            model = new SubscriptionTrackingModel(experience.getKey(), 1);
            realm.insert(model);
        } else {
            // The increment is unconditional, so each subscription counts once, whatever triggered
            // it.
            model.setValue(model.getValue() + 1);
        }
        realm.commitTransaction();
        // The threshold here is pricingMenuWatch rather than clicks; with a value of 2, the second
        // and every later call emit the option id.
        if (model.getValue() >= positiveEvent.getPricingMenuWatch()) {
            emitter.onNext(positiveEvent.getOptionId());
        }
        AppHelpers.closeRealmAndComplete(realm, emitter);
    }
}

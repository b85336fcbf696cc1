/*
 * Counts how many times a subscription-side experience has been triggered, and emits the event's
 * option id once that count reaches the event's clicks threshold. The guards for a missing event,
 * an inactive event and an empty option id end the stream with an error before Realm is opened.
 * The count is kept in a SubscriptionTrackingModel record found by the experience key. It is
 * created at 1 or incremented by one per subscription inside a single transaction, and then
 * compared after the commit.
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

public final class SubscriptionClickOnSubscribe implements ObservableOnSubscribe<String> {

    public final BasePositiveEventsRealisationsManager manager;
    public final PositiveExperience experience;

    public SubscriptionClickOnSubscribe(BasePositiveEventsRealisationsManager manager,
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
            // Every subscription adds exactly one, with no check on dates or duplicates.
            model.setValue(model.getValue() + 1);
        }
        realm.commitTransaction();
        // With clicks 3, the third call emits the option id, and so does every later call, because
        // the count only grows.
        if (model.getValue() >= positiveEvent.getClicks()) {
            emitter.onNext(positiveEvent.getOptionId());
        }
        AppHelpers.closeRealmAndComplete(realm, emitter);
    }
}

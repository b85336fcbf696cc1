/*
 * Counts video events for one positive experience and signals once the event's video threshold is
 * reached. After checking for an active PositiveEvent, subscribe increments the TrackingModel
 * counter for the experience key within a Realm transaction, starting it at 1. When the counter
 * reaches getVideos(), it emits a completed Completable, then closes the Realm and completes the
 * stream.
 */
package app.positive.tracking;

import air.com.musclemotion.common.tracking.BasePositiveEventsRealisationsManager;
import air.com.musclemotion.common.tracking.PositiveExperience;
import air.com.musclemotion.entities.PositiveEvent;
import air.com.musclemotion.entities.rating.TrackingModel;

import io.reactivex.Completable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;

import outline.OutlineSupport;

public final class VideoCountTracker implements ObservableOnSubscribe<Object> {

    public final BasePositiveEventsRealisationsManager realisationsManager;

    public final PositiveExperience experience;

    public VideoCountTracker(BasePositiveEventsRealisationsManager realisationsManager,
                             PositiveExperience experience) {
        this.realisationsManager = realisationsManager;
        this.experience = experience;
    }

    @Override
    public void subscribe(ObservableEmitter<Object> e) throws Exception {
        PositiveExperience experience = VideoCountTracker.this.experience;

        PositiveEvent positiveEvent = realisationsManager.getPositiveEvent(experience.getKey());
        if (positiveEvent == null) {
            OutlineSupport.emitError("positiveEvent == null", e);
            return;
        } else if (!positiveEvent.active) {
            OutlineSupport.emitError("Not active", e);
            return;
        }

        Realm realm = OutlineSupport.openRealm();
        TrackingModel model = (TrackingModel) OutlineSupport.findFirstByKey(experience,
                realm.where(TrackingModel.class), "key");

        realm.beginTransaction();
        if (model == null) {
            model = new TrackingModel(experience.getKey(), 1);
            realm.insert(model);
        } else {
            // Every call adds one, so the same video counted twice adds two, unlike
            // VideoForSubscriptionTracker, which counts distinct names.
            model.setValue(model.getValue() + 1);
        }
        realm.commitTransaction();

        // Example: with getVideos() == 3, the first two calls emit nothing, and the third and
        // every later call emit.
        if (model.getValue() >= positiveEvent.getVideos()) {
            e.onNext(Completable.complete());
        }
        OutlineSupport.closeRealmAndComplete(realm, e);
    }
}

/*
 * Counts the distinct muscles opened for one positive experience and signals when the event's
 * muscle threshold is reached. subscribe first requires the manager to have an active
 * PositiveEvent for the experience key and reports an error otherwise. It then adds the first
 * given muscle name to the MuscleOpenRatingModel list for that key unless the name is already
 * there, creating the model if needed. When the list size reaches getMuscles(), it emits a
 * completed Completable as a signal before closing the Realm and completing.
 */
package app.positive.tracking;

import air.com.musclemotion.common.tracking.BasePositiveEventsRealisationsManager;
import air.com.musclemotion.common.tracking.PositiveExperience;
import air.com.musclemotion.entities.PositiveEvent;
import air.com.musclemotion.entities.rating.MuscleOpenRatingModel;
import air.com.musclemotion.realm.RealmString;

import io.reactivex.Completable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;
import io.realm.RealmList;

import outline.OutlineSupport;

public final class MuscleOpenTracker implements ObservableOnSubscribe<Object> {

    public final BasePositiveEventsRealisationsManager realisationsManager;

    public final PositiveExperience experience;

    public final String[] muscles;

    public MuscleOpenTracker(BasePositiveEventsRealisationsManager realisationsManager,
                             PositiveExperience experience, String[] muscles) {
        this.realisationsManager = realisationsManager;
        this.experience = experience;
        this.muscles = muscles;
    }

    @Override
    public void subscribe(ObservableEmitter<Object> e) throws Exception {
        PositiveExperience experience = MuscleOpenTracker.this.experience;
        String[] muscles = MuscleOpenTracker.this.muscles;

        PositiveEvent positiveEvent = realisationsManager.getPositiveEvent(experience.getKey());
        if (positiveEvent == null) {
            OutlineSupport.emitError("positiveEvent == null", e);
            return;
        } else if (!positiveEvent.active) {
            OutlineSupport.emitError("Not active", e);
            return;
        }

        Realm realm = OutlineSupport.openRealm();
        MuscleOpenRatingModel model = (MuscleOpenRatingModel) OutlineSupport.findFirstByKey(experience, realm
                .where(MuscleOpenRatingModel.class), "key");

        realm.beginTransaction();
        // Only muscles[0] is recorded, so the array must hold at least one element; an empty array
        // throws here, after the transaction has begun.
        RealmString rms = new RealmString(muscles[0]);
        if (model != null) {
            boolean contains = false;
            RealmList<RealmString> list = model.getMuscles();

            // A linear scan by string value keeps the list free of duplicates, so opening the same
            // muscle twice leaves the count unchanged.
            for (RealmString item : list) {
                if (item.getValue().equals(rms.getValue())) {
                    contains = true;
                    break;
                }
            }
            if (!contains) {
                list.add(rms);
            }
        } else {
            RealmList<RealmString> list = new RealmList<>();
            list.add(rms);
            model = new MuscleOpenRatingModel(experience.getKey(), list);
            realm.insert(model);
        }
        realm.commitTransaction();

        // Example: with getMuscles() == 3 and two muscles stored, opening a new third muscle makes
        // the size 3 and emits. Once the size is at or above the threshold, every later call emits
        // too.
        if (model.getMuscles().size() >= positiveEvent.getMuscles()) {
            e.onNext(Completable.complete());
        }
        OutlineSupport.closeRealmAndComplete(realm, e);
    }
}

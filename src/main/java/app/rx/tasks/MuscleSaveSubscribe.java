/*
 * Saves the muscle carried by a MuscleCategory with insertOrUpdate, then emits that same muscle
 * and completes.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.MuscleEJ;
import air.com.musclemotion.entities.response.MuscleCategory;
import air.com.musclemotion.realm.RealmHelper;

import app.util.AppHelpers;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;

public final class MuscleSaveSubscribe implements ObservableOnSubscribe<MuscleEJ> {
    public final MuscleCategory category;

    public MuscleSaveSubscribe(MuscleCategory category) {
        this.category = category;
    }

    @Override
    public void subscribe(ObservableEmitter<MuscleEJ> emitter) {
        // The helper returns a Realm with a write transaction already open, which the commit below
        // relies on.
        Realm realm = AppHelpers.beginRealmTransaction();
        realm.insertOrUpdate(category.getMuscle());
        realm.commitTransaction();
        RealmHelper.get().closeRealm(realm);
        // getMuscle is read again here, so the emitted object is the category's own muscle and not
        // a Realm-managed copy.
        emitter.onNext(category.getMuscle());
        emitter.onComplete();
    }
}

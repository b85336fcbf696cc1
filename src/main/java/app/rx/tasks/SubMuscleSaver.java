/*
 * Saves a sub-muscle from a server entity to Realm. It takes the entity's SubMuscleCJ, stamps it
 * with the entity's current timestamp as last sync and with the data manager's current language,
 * and upserts it in one transaction. It then closes the Realm and emits the same object.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.SubMuscleCJ;
import air.com.musclemotion.entities.response.SubMuscleEntity;
import air.com.musclemotion.model.MuscularOverviewModel;
import air.com.musclemotion.realm.RealmHelper;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;

public final class SubMuscleSaver implements ObservableOnSubscribe {

    public final MuscularOverviewModel model;
    public final SubMuscleEntity subMuscle;

    public SubMuscleSaver(MuscularOverviewModel model, SubMuscleEntity subMuscle) {
        this.model = model;
        this.subMuscle = subMuscle;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        Realm realm = RealmHelper.get().getRealm();
        realm.beginTransaction();
        SubMuscleCJ subMuscleCJ = subMuscle.getSubMuscleCJ();
        // Both stamps are set before insertOrUpdate. For timestamp T and language L, the stored
        // row holds lastSync T and language L and replaces any row with the same primary key.
        subMuscleCJ.setLastSync(subMuscle.getCurrentTimestamp());
        subMuscleCJ.setLanguage(model.dataManager.getLanguage());
        realm.insertOrUpdate(subMuscleCJ);
        realm.commitTransaction();
        RealmHelper.get().closeRealm(realm);
        emitter.onNext(subMuscleCJ);
        emitter.onComplete();
    }
}

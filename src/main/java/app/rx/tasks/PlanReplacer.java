/*
 * Replaces all stored plans of one type with the given list inside a single Realm transaction. It
 * then emits that same list and completes.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.realm.RealmHelper;

import app.util.AppHelpers;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;

import java.util.List;

public final class PlanReplacer implements ObservableOnSubscribe<List<PlanEntity>> {

    public final String type;
    public final List<PlanEntity> plans;

    public PlanReplacer(String type, List<PlanEntity> plans) {
        this.type = type;
        this.plans = plans;
    }

    @Override
    public final void subscribe(ObservableEmitter<List<PlanEntity>> e) {
        Realm r = AppHelpers.beginRealmTransaction();
        // Deleting by type before inserting removes stored plans of this type that are missing
        // from the new list. Plans of other types are left untouched.
        r.where(PlanEntity.class).equalTo("type", type).findAll().deleteAllFromRealm();
        r.insertOrUpdate(plans);
        r.commitTransaction();
        RealmHelper.get().closeRealm(r);
        e.onNext(plans);
        e.onComplete();
    }
}

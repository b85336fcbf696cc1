/*
 * Reads every stored PlanEntity from a refreshed Realm, copies them into detached objects and
 * emits that list once before completing. The class holds no state, so the single shared instance
 * can serve any number of subscriptions.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.workout.PlanEntity;

import app.util.AppHelpers;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

/**
 * {@link ObservableOnSubscribe} that returns detached list of {@link PlanEntity} stored
 * in {@link Realm}.
 */

public final class AllPlansSubscriber implements ObservableOnSubscribe<List<PlanEntity>> {

    public static final AllPlansSubscriber instance = new AllPlansSubscriber();

    @Override
    public void subscribe(ObservableEmitter<List<PlanEntity>> emitter) {
        Realm realm = AppHelpers.getRefreshedRealm();
        RealmResults<PlanEntity> allPlans = realm.where(PlanEntity.class)
                .findAll();
        // copyFromRealm returns unmanaged copies, so the emitted plans stay readable outside this
        // Realm instance and its thread.
        List<PlanEntity> list = realm.copyFromRealm(allPlans);
        emitter.onNext(list);
        emitter.onComplete();
    }

}

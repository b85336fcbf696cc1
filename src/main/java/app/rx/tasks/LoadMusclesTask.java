/*
 * Stateless Observable source, shared through INSTANCE, that reads every MuscleItemCJ row from a
 * refreshed Realm and emits them as one unmanaged list.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.MuscleItemCJ;

import app.util.AppHelpers;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

public final class LoadMusclesTask implements ObservableOnSubscribe<List<MuscleItemCJ>> {

    public static final LoadMusclesTask INSTANCE = new LoadMusclesTask();

    @Override
    public final void subscribe(ObservableEmitter<List<MuscleItemCJ>> e) {
        Realm realm = AppHelpers.getRefreshedRealm();
        RealmResults<MuscleItemCJ> loadedMuscles = realm.where(MuscleItemCJ.class).findAll();
        // copyFromRealm turns the live results into a plain list, so an empty table yields an
        // empty list rather than an error.
        e.onNext(realm.copyFromRealm(loadedMuscles));
        e.onComplete();
    }
}

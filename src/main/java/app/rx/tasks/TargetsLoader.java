/*
 * Reads every TargetEntity from a refreshed Realm and emits them as one list of unmanaged copies,
 * then completes. An empty table emits an empty list. The class holds no state, so one INSTANCE is
 * shared.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.TargetEntity;

import app.util.AppHelpers;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;

import java.util.List;

public final class TargetsLoader implements ObservableOnSubscribe {

    public static final TargetsLoader INSTANCE = new TargetsLoader();

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        Realm realm = AppHelpers.getRefreshedRealm();
        List<TargetEntity> targets = realm.where(TargetEntity.class).findAll();
        emitter.onNext(realm.copyFromRealm(targets));
        emitter.onComplete();
    }
}

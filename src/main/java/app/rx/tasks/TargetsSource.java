/*
 * Emits every stored TargetEntity as one list of unmanaged copies, then completes. It keeps no
 * state, so the single shared INSTANCE serves every subscriber.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.TargetEntity;

import app.util.AppHelpers;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;

import java.util.List;

public final class TargetsSource implements ObservableOnSubscribe<List<TargetEntity>> {

    public static final TargetsSource INSTANCE = new TargetsSource();

    private TargetsSource() {

    }

    @Override
    public void subscribe(ObservableEmitter<List<TargetEntity>> emitter) {
        Realm realm = AppHelpers.getRefreshedRealm();
        // copyFromRealm detaches the results, so subscribers can hold the list without keeping a
        // Realm-managed result set.
        List<TargetEntity> targets = realm.copyFromRealm(realm.where(TargetEntity.class).findAll());
        emitter.onNext(targets);
        emitter.onComplete();
    }
}

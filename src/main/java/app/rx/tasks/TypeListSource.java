/*
 * Emits all stored TypeEntity objects as a single list copied out of Realm, then completes. An
 * empty table yields an empty list, not a missing emission.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.TypeEntity;

import app.util.AppHelpers;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;
import io.realm.RealmResults;

public final class TypeListSource implements ObservableOnSubscribe {
    public static final TypeListSource INSTANCE = new TypeListSource();

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        Realm realm = AppHelpers.getRefreshedRealm();
        RealmResults results = realm.where(TypeEntity.class).findAll();
        emitter.onNext(realm.copyFromRealm(results));
        emitter.onComplete();
    }
}

/*
 * Emits every stored TypeEntity as one list of unmanaged copies taken from a freshly refreshed
 * realm, then completes. The copies can be read on any thread without the realm.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.TypeEntity;

import app.util.AppHelpers;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;

public final class TypeEntityCopier implements ObservableOnSubscribe {
    public static final TypeEntityCopier INSTANCE = new TypeEntityCopier();

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        Realm refreshedRealm = AppHelpers.getRefreshedRealm();
        emitter.onNext(refreshedRealm.copyFromRealm(refreshedRealm.where(TypeEntity.class).findAll()));
        emitter.onComplete();
    }
}

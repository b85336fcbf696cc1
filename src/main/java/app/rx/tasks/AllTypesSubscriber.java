/*
 * Reads every stored TypeEntity from a refreshed Realm, emits a detached copy of that list once
 * and completes. The class keeps no state, so one shared instance is used.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.TypeEntity;

import app.util.AppHelpers;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

/**
 * {@link ObservableOnSubscribe} that emits detached list of all {@link TypeEntity} stored
 * in {@link Realm}.
 */

public final class AllTypesSubscriber implements ObservableOnSubscribe<List<TypeEntity>> {

    public static final AllTypesSubscriber instance = new AllTypesSubscriber();

    @Override
    public void subscribe(ObservableEmitter<List<TypeEntity>> emitter) {
        Realm realm = AppHelpers.getRefreshedRealm();
        RealmResults<TypeEntity> types = realm.where(TypeEntity.class)
                .findAll();
        // Copying detaches the types, so the emitted list does not follow later database changes
        // and can be handed to another thread.
        emitter.onNext(realm.copyFromRealm(types));
        emitter.onComplete();
    }

}

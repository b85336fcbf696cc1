/*
 * Emits every stored BodyPart as one list when subscribed. It holds no state, so the single shared
 * INSTANCE can serve every subscriber.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.BodyPart;

import app.util.AppHelpers;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;

import java.util.List;

public final class BodyPartsSource implements ObservableOnSubscribe<List<BodyPart>> {

    public static final BodyPartsSource INSTANCE = new BodyPartsSource();

    private BodyPartsSource() {

    }

    @Override
    public void subscribe(ObservableEmitter<List<BodyPart>> emitter) {
        Realm realm = AppHelpers.getRefreshedRealm();
        // copyFromRealm turns the query results into unmanaged copies, so receivers can read them
        // without staying tied to this Realm instance or its thread.
        List<BodyPart> parts = realm.copyFromRealm(realm.where(BodyPart.class).findAll());
        emitter.onNext(parts);
    }
}

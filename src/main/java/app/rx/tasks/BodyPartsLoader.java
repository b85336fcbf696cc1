/*
 * Reads all BodyPart rows from a refreshed Realm and emits them once as a list.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.BodyPart;

import app.util.AppHelpers;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

public final class BodyPartsLoader implements ObservableOnSubscribe<List<BodyPart>> {

    public static final BodyPartsLoader instance = new BodyPartsLoader();

    @Override
    public final void subscribe(ObservableEmitter<List<BodyPart>> e) {
        Realm realm = AppHelpers.getRefreshedRealm();
        RealmResults<BodyPart> bodyPartResults = realm.where(BodyPart.class).findAll();
        // copyFromRealm returns unmanaged copies, which stay usable on other threads and after the
        // Realm closes. An empty table gives an empty list.
        List<BodyPart> bodyParts = realm.copyFromRealm(bodyPartResults);
        e.onNext(bodyParts);
    }
}

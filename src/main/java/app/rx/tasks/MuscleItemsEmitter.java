/*
 * Shared observable source that reads every MuscleItemCJ from a refreshed Realm, emits them as one
 * detached list, and completes.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.MuscleItemCJ;
import air.com.musclemotion.realm.RealmHelper;

import app.util.AppHelpers;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;

import java.util.List;

public final class MuscleItemsEmitter implements ObservableOnSubscribe<List<MuscleItemCJ>> {
    public static final MuscleItemsEmitter INSTANCE = new MuscleItemsEmitter();

    @Override
    public void subscribe(ObservableEmitter<List<MuscleItemCJ>> e) {
        Realm realm = AppHelpers.getRefreshedRealm();
        // copyFromRealm detaches the objects, so the list stays usable after the Realm is closed
        // on the next line.
        e.onNext(realm.copyFromRealm(realm.where(MuscleItemCJ.class).findAll()));
        RealmHelper.get().closeRealm(realm);
        e.onComplete();
    }
}

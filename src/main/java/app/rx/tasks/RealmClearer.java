/*
 * Wipes the local Realm database in one transaction by deleting every model class in its
 * configuration except ServerUpdate and Download. It then commits, closes the Realm, emits a
 * completed Completable and completes. The class holds no state, so every caller shares one
 * INSTANCE.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.ServerUpdate;
import air.com.musclemotion.entities.downloads.Download;
import air.com.musclemotion.realm.RealmHelper;

import app.util.AppHelpers;

import io.reactivex.Completable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmModel;

import java.util.Set;

public final class RealmClearer implements ObservableOnSubscribe {

    public static final RealmClearer INSTANCE = new RealmClearer();

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        Realm realm = AppHelpers.beginRealmTransaction();
        RealmConfiguration configuration = realm.getConfiguration();
        // The set of classes is read from the Realm configuration, so any model class added to
        // that configuration is cleared as well without changing this loop.
        final Set<Class<? extends RealmModel>> classes = configuration.getRealmObjectClasses();
        // server update info and downloads survive the wipe
        for (Class realmObjectClass : classes) {
            if (realmObjectClass != ServerUpdate.class && realmObjectClass != Download.class)
                realm.delete(realmObjectClass);
        }
        realm.commitTransaction();
        RealmHelper.get().closeRealm(realm);
        emitter.onNext(Completable.complete());
        emitter.onComplete();
    }
}

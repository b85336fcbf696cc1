/*
 * Wipes the local Realm database when subscribed. Inside one transaction it deletes every stored
 * object of each model class in the configuration, except ServerUpdate and Download records. It
 * then commits, closes the Realm and completes the Observable without emitting any item. One
 * shared instance is provided because the class holds no state.
 */
package app;

import air.com.musclemotion.App;
import air.com.musclemotion.entities.ServerUpdate;
import air.com.musclemotion.entities.downloads.Download;
import air.com.musclemotion.realm.RealmHelper;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;

import outline.OutlineSupport;

public final class RealmClearer implements ObservableOnSubscribe<Object> {

    public static final RealmClearer instance = new RealmClearer();

    @Override
    public void subscribe(ObservableEmitter<Object> emitter) {
        Realm realm = OutlineSupport.openRealmInTransaction();
        // Everything except server update markers and downloads is removed
        for (Class clazz : realm.getConfiguration().getRealmObjectClasses()) {
            if (clazz != ServerUpdate.class && clazz != Download.class) {
                realm.delete(clazz);
            }
        }
        // The deletions only take effect once committed, and the commit has to happen before the
        // Realm is closed.
        realm.commitTransaction();
        RealmHelper.get().closeRealm(realm);

        emitter.onComplete();
    }
}

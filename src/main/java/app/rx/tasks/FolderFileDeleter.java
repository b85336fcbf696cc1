/*
 * Completable task that deletes the FolderFile row with the given id, if there is one, inside a
 * single Realm transaction, then closes the Realm and completes. An id with no matching row still
 * completes normally.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.response.FolderFile;
import air.com.musclemotion.realm.RealmHelper;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.realm.Realm;

public final class FolderFileDeleter implements CompletableOnSubscribe {

    public final String id;

    public FolderFileDeleter(String id) {
        this.id = id;
    }

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        String wantedId = id;
        Realm realm = RealmHelper.get().getRealm();
        // refresh moves this Realm instance to the latest committed state before the lookup, so
        // rows written from other threads are visible to the query.
        realm.refresh();
        realm.beginTransaction();
        FolderFile folderFile = realm.where(FolderFile.class).equalTo("id", wantedId).findFirst();
        if (folderFile != null) folderFile.deleteFromRealm();
        realm.commitTransaction();
        RealmHelper.get().closeRealm(realm);
        emitter.onComplete();
    }
}

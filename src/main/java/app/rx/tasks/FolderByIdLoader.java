/*
 * Observable source that reads one ExerciseFolder by id from a refreshed Realm. On a match it
 * emits an unmanaged copy and completes; otherwise it fails with a message naming the id.
 */
package app.rx.tasks;

import air.com.musclemotion.model.ExerciseFolder;
import air.com.musclemotion.realm.RealmHelper;

import app.util.AppHelpers;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;

public final class FolderByIdLoader implements ObservableOnSubscribe<ExerciseFolder> {

    private final String folderId;

    public FolderByIdLoader(String id) {
        folderId = id;
    }

    @Override
    public final void subscribe(ObservableEmitter<ExerciseFolder> e) {
        String id = folderId;
        Realm realm = AppHelpers.getRefreshedRealm();
        ExerciseFolder folder = AppHelpers.findFirstWhere(realm, ExerciseFolder.class, "id", id);
        if (folder != null) {
            // The copy has to be taken before closeRealm, because a managed object can no longer
            // be read once its Realm is closed.
            folder = realm.copyFromRealm(folder);
            RealmHelper.get().closeRealm(realm);
            e.onNext(folder);
            e.onComplete();
        } else {
            // The Realm is closed on this branch as well, before signalling, so no instance is
            // left open whichever way the lookup ends.
            RealmHelper.get().closeRealm(realm);
            e.onError(new Throwable(AppHelpers.concatThree("Folder by id = ", id, " not found in database")));
        }
    }
}

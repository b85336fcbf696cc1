/*
 * Observable source that raises an ExerciseFolder's revision index by one inside a Realm write
 * transaction and emits the new value. It fails with a message naming the id when no folder
 * matches.
 */
package app.rx.tasks;

import air.com.musclemotion.model.ExerciseFolder;
import air.com.musclemotion.realm.RealmHelper;

import app.util.AppHelpers;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;

public final class FolderRevisionIncrementer implements ObservableOnSubscribe<Integer> {

    private final String folderId;

    public FolderRevisionIncrementer(String id) {
        folderId = id;
    }

    @Override
    public final void subscribe(ObservableEmitter<Integer> e) {
        String id = folderId;
        Realm realm = AppHelpers.getRefreshedRealm();
        ExerciseFolder folder = AppHelpers.findFirstWhere(realm, ExerciseFolder.class, "id", id);
        if (folder != null) {
            // A managed object's setter must run inside a write transaction, and committing before
            // closeRealm is what persists the change.
            realm.beginTransaction();
            // The stored index is narrowed to int and then incremented; for example, a stored 4
            // becomes 5, and that 5 is both written back and emitted.
            int index = (int) folder.getRevisionIndex();
            ++index;
            folder.setRevisionIndex(index);
            realm.commitTransaction();
            RealmHelper.get().closeRealm(realm);
            e.onNext(index);
            e.onComplete();
        } else {
            RealmHelper.get().closeRealm(realm);
            e.onError(new Throwable(AppHelpers.concatThree("Folder by id = ", id, " not found in database")));
        }
    }
}

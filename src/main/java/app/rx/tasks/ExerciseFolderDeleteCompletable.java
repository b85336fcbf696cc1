/*
 * Deletes the ExerciseFolder with the given id from Realm inside one write transaction, then
 * completes; an unknown id still commits an empty transaction and completes normally.
 */
package app.rx.tasks;

import air.com.musclemotion.model.ExerciseFolder;
import air.com.musclemotion.realm.RealmHelper;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.realm.Realm;

public final class ExerciseFolderDeleteCompletable implements CompletableOnSubscribe {
    public final String id;

    public ExerciseFolderDeleteCompletable(String id) {
        this.id = id;
    }

    @Override
    public void subscribe(CompletableEmitter emitter) {
        Realm realm = RealmHelper.get().getRealm();
        // Refreshing first brings this instance up to date with writes committed elsewhere before
        // the query runs.
        realm.refresh();
        realm.beginTransaction();
        ExerciseFolder folder = realm.where(ExerciseFolder.class).equalTo("id", id).findFirst();
        if (folder != null) {
            folder.deleteFromRealm();
        }
        realm.commitTransaction();
        // The Realm is closed before onComplete, so downstream code runs after this instance is
        // released.
        RealmHelper.get().closeRealm(realm);
        emitter.onComplete();
    }
}

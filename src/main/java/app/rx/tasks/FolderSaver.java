/*
 * Takes the ExerciseFolder out of a FolderResponse, writes it to Realm with insertOrUpdate, and
 * emits the same folder object once before completing.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.response.FolderResponse;
import air.com.musclemotion.model.ExerciseFolder;
import air.com.musclemotion.realm.RealmHelper;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;

public final class FolderSaver implements ObservableOnSubscribe<ExerciseFolder> {
    public final FolderResponse response;

    public FolderSaver(FolderResponse response) {
        this.response = response;
    }

    @Override
    public void subscribe(ObservableEmitter<ExerciseFolder> e) {
        final ExerciseFolder folder = response.getFolder();
        final Realm r = RealmHelper.get().getRealm();
        // Brings this Realm instance to the newest data version before the write transaction
        // starts.
        r.refresh();
        r.beginTransaction();
        r.insertOrUpdate(folder);
        r.commitTransaction();
        RealmHelper.get().closeRealm(r);

        // Emission comes after the commit and the close, so subscribers receive a folder that is
        // already stored.
        e.onNext(folder);
        e.onComplete();
    }
}

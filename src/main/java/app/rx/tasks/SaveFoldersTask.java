/*
 * Observable source that writes the folders from a Folders response into Realm and then emits that
 * same list.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.response.Folders;
import air.com.musclemotion.model.ExerciseFolder;
import air.com.musclemotion.realm.RealmHelper;

import app.util.AppHelpers;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;

import java.util.List;

public final class SaveFoldersTask implements ObservableOnSubscribe<List<ExerciseFolder>> {

    private final Folders folders;

    public SaveFoldersTask(Folders folders) {
        this.folders = folders;
    }

    @Override
    public final void subscribe(ObservableEmitter<List<ExerciseFolder>> e) {
        Folders fl = folders;
        // Only a commit appears below, so the Realm returned here must already be inside a write
        // transaction.
        Realm realm = AppHelpers.beginRealmTransaction();
        // insertOrUpdate replaces rows that have matching primary keys and adds the rest. The
        // passed objects stay unmanaged, so they can still be emitted after the Realm is closed.
        realm.insertOrUpdate(fl.getFolders());
        realm.commitTransaction();

        RealmHelper.get().closeRealm(realm);

        e.onNext(fl.getFolders());
        e.onComplete();
    }
}

/*
 * Stores the folder from a FolderResponse in Realm, then emits the whole response and completes.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.response.FolderResponse;

import app.util.AppHelpers;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;

public final class FolderResponseSaver implements ObservableOnSubscribe {
    public final FolderResponse response;

    public FolderResponseSaver(FolderResponse response) {
        this.response = response;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        Realm realm = AppHelpers.beginRealmTransaction();
        // insertOrUpdate writes the folder whether it is new or already stored; the commit and
        // close come before onNext, so subscribers run after the write is committed.
        realm.insertOrUpdate(response.getFolder());
        realm.commitTransaction();
        realm.close();
        emitter.onNext(response);
        emitter.onComplete();
    }
}

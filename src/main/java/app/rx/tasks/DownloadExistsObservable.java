/*
 * Emits a single boolean: true only if a Download row matches the id, has activated equal to 1,
 * and has a type equal to the model's video id.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.downloads.Download;
import air.com.musclemotion.model.BaseExercisePlayerModel;
import air.com.musclemotion.realm.RealmHelper;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;

import java.util.Objects;

public final class DownloadExistsObservable implements ObservableOnSubscribe<Boolean> {
    public final BaseExercisePlayerModel model;
    public final String downloadId;

    public DownloadExistsObservable(BaseExercisePlayerModel model, String downloadId) {
        this.model = model;
        this.downloadId = downloadId;
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> e) {
        Objects.requireNonNull(model);
        final Realm realm = RealmHelper.get().getRealm();
        // Brings this Realm up to the latest committed version, so a download recorded elsewhere
        // is seen by the query.
        realm.refresh();
        e.onNext(realm.where(Download.class)
                .equalTo("id", downloadId)
                .equalTo("activated", 1)
                .equalTo("type", model.getVideoId())
                .findFirst() != null);
        // By this point the query result has been reduced to a boolean, so no managed object
        // outlives the Realm.
        realm.close();
        e.onComplete();
    }
}

/*
 * Deletes the stored Download whose id matches downloadId and whose type matches the model's video
 * id. The lookup and deletion run on the subscribing thread inside a single Realm write
 * transaction.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.downloads.Download;
import air.com.musclemotion.model.BaseExercisePlayerModel;
import air.com.musclemotion.realm.RealmHelper;

import io.reactivex.Completable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;

import java.util.Objects;

public final class DownloadDeleteObservable implements ObservableOnSubscribe<Completable> {
    public final BaseExercisePlayerModel model;
    public final String downloadId;

    public DownloadDeleteObservable(BaseExercisePlayerModel model, String downloadId) {
        this.model = model;
        this.downloadId = downloadId;
    }

    @Override
    public void subscribe(ObservableEmitter<Completable> e) {
        // Throws before any Realm is opened if the model is null, so no instance is left open on
        // that path.
        Objects.requireNonNull(model);
        final Realm realm = RealmHelper.get().getRealm();
        // Brings this Realm up to the latest committed version, so the query sees downloads
        // written elsewhere since it was opened.
        realm.refresh();
        final Download d = realm.where(Download.class)
                .equalTo("id", downloadId)
                .equalTo("type", model.getVideoId())
                .findFirst();
        // Emits only when a matching download was found and deleted; completes in either case.
        if (d != null) {
            realm.beginTransaction();
            d.deleteFromRealm();
            realm.commitTransaction();
            e.onNext(Completable.complete());
        }
        // Closing happens after the commit and after the optional emission, and before completion,
        // on both the found and not-found paths.
        RealmHelper.get().closeRealm(realm);
        e.onComplete();
    }
}

/*
 * Checks Realm for an activated download that matches an id and the model's download type. It
 * tells the exercise-player presenter whether one exists, then emits an already-finished
 * Completable and completes.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.downloads.Download;
import air.com.musclemotion.interfaces.presenter.IExercisePlayerPA;
import air.com.musclemotion.model.BaseExercisePlayerModel;
import air.com.musclemotion.realm.RealmHelper;

import io.reactivex.Completable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;

public final class DownloadStateChecker implements ObservableOnSubscribe<Completable> {
    public final BaseExercisePlayerModel model;
    public final String id;

    public DownloadStateChecker(BaseExercisePlayerModel model, String id) {
        this.model = model;
        this.id = id;
    }

    @Override
    public final void subscribe(ObservableEmitter<Completable> e) {
        Realm realm = RealmHelper.get().getRealm();
        // Refreshing lets the query see writes committed from other threads.
        realm.refresh();
        // an activated download of the model's type with this id
        Download download = realm.where(Download.class)
                .equalTo("id", id)
                .equalTo("activated", Integer.valueOf(1))
                .equalTo("type", model.getDownloadType())
                .findFirst();
        // After this point only the result's null check is used, so the Realm can close before the
        // presenter is called.
        realm.close();
        // With no presenter attached, the result is discarded, but the stream still emits and
        // completes.
        if (model.getPresenter() != null) {
            ((IExercisePlayerPA.MA) model.getPresenter()).updateIsDownload(download != null);
        }
        e.onNext(Completable.complete());
        e.onComplete();
    }
}

/*
 * Marks the tutorial as seen by storing true under the model's tutorial key, then emits an
 * already-completed Completable and completes.
 */
package app.rx.tasks;

import air.com.musclemotion.model.BaseAddNameModel;

import io.reactivex.Completable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class TutorialFlagSaver implements ObservableOnSubscribe<Completable> {
    public final BaseAddNameModel model;

    public TutorialFlagSaver(BaseAddNameModel model) {
        this.model = model;
    }

    @Override
    public void subscribe(ObservableEmitter<Completable> emitter) {
        // apply writes to disk in the background but updates the in-memory preferences at once, so
        // a later TutorialFlagLoader read sees true.
        model.preferences.edit().putBoolean(model.getTutorialKey(), true).apply();
        emitter.onNext(Completable.complete());
        emitter.onComplete();
    }
}

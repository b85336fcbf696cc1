/*
 * Emits the number of stored Trainee objects as a single long, then completes. The realm is
 * refreshed first, so the count includes writes committed from other threads.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.Trainee;
import air.com.musclemotion.realm.RealmHelper;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;

public final class TraineeCountSource implements ObservableOnSubscribe {
    public static final TraineeCountSource INSTANCE = new TraineeCountSource();

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        Realm realm = RealmHelper.get().getRealm();
        realm.refresh();
        emitter.onNext(realm.where(Trainee.class).count());
        emitter.onComplete();
    }
}

/*
 * Counts all Trainee rows in Realm after a refresh and emits that number once. It holds no state,
 * so a single shared instance is used.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.Trainee;
import air.com.musclemotion.realm.RealmHelper;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;

public final class TraineeCountLoader implements ObservableOnSubscribe<Long> {

    public static final TraineeCountLoader INSTANCE = new TraineeCountLoader();

    @Override
    public void subscribe(ObservableEmitter<Long> emitter) {
        final Realm r = RealmHelper.get().getRealm();
        // Refreshing first lets the count include data committed since this instance was last
        // updated.
        r.refresh();
        emitter.onNext(r.where(Trainee.class).count());
        emitter.onComplete();
    }
}

/*
 * Emits the number of Trainee rows in Realm, read after refreshing so recent writes are counted,
 * and then completes.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.Trainee;
import air.com.musclemotion.realm.RealmHelper;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;

public final class TraineeCountObservable implements ObservableOnSubscribe<Integer> {
    public static final TraineeCountObservable instance = new TraineeCountObservable();

    @Override
    public void subscribe(ObservableEmitter<Integer> e) {
        final Realm r = RealmHelper.get().getRealm();
        r.refresh();
        // count returns a long, which is narrowed to int, so a count above Integer.MAX_VALUE would
        // wrap.
        final int count = (int) r.where(Trainee.class).count();
        e.onNext(count);
        e.onComplete();
    }
}

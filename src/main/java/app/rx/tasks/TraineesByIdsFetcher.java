/*
 * Loads the trainees whose ids appear in a list of RealmString, then emits them as one detached
 * list and completes.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.Trainee;
import air.com.musclemotion.realm.RealmString;

import app.util.AppHelpers;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.Iterator;
import java.util.List;

public final class TraineesByIdsFetcher implements ObservableOnSubscribe {
    public final List ids;

    public TraineesByIdsFetcher(List ids) {
        this.ids = ids;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        List realmIds = this.ids;
        Realm realm = AppHelpers.getRefreshedRealm();
        // The ids are unwrapped into a String array because Realm's in filter takes an array; ids
        // with no stored trainee are skipped without error.
        String[] ids = new String[realmIds.size()];
        int i = 0;
        Iterator iterator = realmIds.iterator();
        while (iterator.hasNext()) {
            ids[i++] = ((RealmString) iterator.next()).getValue();
        }
        RealmResults results = realm.where(Trainee.class).in("id", ids).findAll();
        // copyFromRealm returns unmanaged copies, so the emitted list is not tied to this realm's
        // thread.
        emitter.onNext(realm.copyFromRealm(results));
        emitter.onComplete();
    }
}

/*
 * Looks up one MuscleEJ by id in a refreshed Realm and emits a detached copy of it. If no row
 * matches, it emits an error with the message "null". The Realm is closed in both cases.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.MuscleEJ;
import air.com.musclemotion.realm.RealmHelper;

import app.util.AppHelpers;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;

public final class MuscleByIdSubscribe implements ObservableOnSubscribe<MuscleEJ> {
    public final String id;

    public MuscleByIdSubscribe(String id) {
        this.id = id;
    }

    @Override
    public void subscribe(ObservableEmitter<MuscleEJ> emitter) {
        Realm realm = AppHelpers.getRefreshedRealm();
        MuscleEJ muscle = AppHelpers.findFirstWhere(realm, MuscleEJ.class, "id", id);
        if (muscle != null) {
            // The detached copy stays readable after the Realm is closed below; the managed object
            // would not.
            muscle = realm.copyFromRealm(muscle);
            emitter.onNext(muscle);
            emitter.onComplete();
        } else {
            AppHelpers.emitErrorMessage("null", emitter);
        }
        RealmHelper.get().closeRealm(realm);
    }
}

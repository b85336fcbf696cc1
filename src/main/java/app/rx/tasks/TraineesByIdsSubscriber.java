/*
 * Resolves a list of RealmString ids into detached Trainee copies with one "in" query against a
 * refreshed Realm. The result is emitted once, and then the stream completes.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.Trainee;
import air.com.musclemotion.realm.RealmString;

import app.util.AppHelpers;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

/**
 * {@link ObservableOnSubscribe} that returns detached list of {@link Trainee} which ids are stored
 * in list of {@link RealmString}s.
 */

public final class TraineesByIdsSubscriber implements ObservableOnSubscribe<List<Trainee>> {

    public final List<RealmString> ids;

    public TraineesByIdsSubscriber(List<RealmString> ids) {
        this.ids = ids;
    }

    @Override
    public void subscribe(ObservableEmitter<List<Trainee>> emitter) {
        Realm realm = AppHelpers.getRefreshedRealm();
        // The array has exactly one slot per id, filled in list order; for example, three ids give
        // a three-element array for the query.
        String[] traineesIds = new String[ids.size()];
        int index = 0;
        for (RealmString id : ids) {
            traineesIds[index] = id.getValue();
            index++;
        }
        // Only trainees whose id is in the array are returned; ids with no stored trainee are
        // simply absent, and no error is raised.
        RealmResults<Trainee> trainees = realm.where(Trainee.class)
                .in("id", traineesIds)
                .findAll();
        // The copies are detached, so the emitted list stays readable after this Realm changes or
        // closes.
        List<Trainee> traineesList = realm.copyFromRealm(trainees);
        emitter.onNext(traineesList);
        emitter.onComplete();
    }

}

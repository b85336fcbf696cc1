/*
 * Loads every Trainee whose id appears in a list of RealmString wrappers. It emits them as
 * detached copies in one list, then completes.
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

public final class TraineesByIdsLoader implements ObservableOnSubscribe<List<Trainee>> {
    public final List<RealmString> traineeIds;

    public TraineesByIdsLoader(List<RealmString> traineeIds) {
        this.traineeIds = traineeIds;
    }

    @Override
    public final void subscribe(ObservableEmitter<List<Trainee>> e) {
        Realm realm = AppHelpers.getRefreshedRealm();
        // The wrappers are unpacked into a plain String array for the in() query; three wrappers
        // give a three-element array, filled in list order.
        String[] ids = new String[traineeIds.size()];
        int i = 0;
        for (RealmString inst : traineeIds)
            ids[i++] = inst.getValue();

        // Ids that match no stored trainee are simply absent, so the result can be shorter than
        // the id list.
        RealmResults<Trainee> trainees = realm.where(Trainee.class).in("id", ids).findAll();
        e.onNext(realm.copyFromRealm(trainees));
        e.onComplete();
    }
}

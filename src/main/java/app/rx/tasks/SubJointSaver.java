/*
 * Stores the SubJointCJ carried in a SubJointsResponse in Realm after stamping it with the
 * response's current timestamp and the data manager's language. It then emits that object once and
 * completes.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.SubJointCJ;
import air.com.musclemotion.entities.response.SubJointsResponse;
import air.com.musclemotion.model.SkeletalOverviewModel;
import air.com.musclemotion.realm.RealmHelper;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;

public final class SubJointSaver implements ObservableOnSubscribe<SubJointCJ> {
    public final SkeletalOverviewModel model;
    public final SubJointsResponse response;

    public SubJointSaver(SkeletalOverviewModel model, SubJointsResponse response) {
        this.model = model;
        this.response = response;
    }

    @Override
    public void subscribe(ObservableEmitter<SubJointCJ> e) {
        final Realm r = RealmHelper.get().getRealm();
        // The transaction opens first, so the stamping and insertOrUpdate all happen inside it
        // before the commit.
        r.beginTransaction();
        final SubJointCJ subJoint = response.getSubJoint();
        // lastSync takes the timestamp carried by the response, not the device clock.
        subJoint.setLastSync(response.getCurrentTimestamp());
        subJoint.setLanguage(model.dataManager2.getLanguage());
        r.insertOrUpdate(subJoint);
        r.commitTransaction();
        RealmHelper.get().closeRealm(r);

        e.onNext(subJoint);
        e.onComplete();
    }
}

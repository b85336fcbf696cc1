/*
 * Realm transaction that replaces any stored BonesJointsCJ with the given object's id by the given
 * object. It then pushes the saved object to the waiting emitter and completes it.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.BonesJointsCJ;

import io.reactivex.ObservableEmitter;
import io.realm.Realm;

import java.util.UUID;

public final class BonesJointsSaveTransaction implements Realm.Transaction {

    private final BonesJointsCJ bonesJoints;
    private final ObservableEmitter<BonesJointsCJ> emitter;

    public BonesJointsSaveTransaction(BonesJointsCJ bonesJoints, ObservableEmitter<BonesJointsCJ> emitter) {
        this.bonesJoints = bonesJoints;
        this.emitter = emitter;
    }

    @Override
    public void execute(Realm realm) {
        final BonesJointsCJ bonesJoints = this.bonesJoints;
        final ObservableEmitter<BonesJointsCJ> emitter = this.emitter;
        // The old record is looked up by id and deleted before the write, so the new object takes
        // its place instead of sitting beside it.
        final BonesJointsCJ oldBonesJoints = realm.where(BonesJointsCJ.class).equalTo("id", bonesJoints.getId()).findFirst();
        if (oldBonesJoints != null) {
            oldBonesJoints.deleteFromRealm();
        }
        // Each save sets a fresh random UUID as bonesJointsID, so two saves of the same id end
        // with different values.
        bonesJoints.setBonesJointsID(UUID.randomUUID().toString());
        realm.insertOrUpdate(bonesJoints);
        emitter.onNext(bonesJoints);
        emitter.onComplete();
    }
}

/*
 * Writes a BonesJointsCJ inside one Realm transaction when subscribed.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.BonesJointsCJ;
import air.com.musclemotion.realm.RealmHelper;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;

public final class BonesJointsSaver implements ObservableOnSubscribe {
    public final BonesJointsCJ bonesJoints;

    public BonesJointsSaver(BonesJointsCJ bonesJoints) {
        this.bonesJoints = bonesJoints;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        Realm realm = RealmHelper.get().getRealm();
        // The emitter is handed to the transaction object, so any onNext or onComplete is left to
        // it; this method emits nothing itself.
        realm.executeTransaction(new BonesJointsSaveTransaction(bonesJoints, emitter));
    }
}

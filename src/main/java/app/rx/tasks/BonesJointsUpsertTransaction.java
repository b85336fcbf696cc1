/*
 * Realm transaction that removes the first stored BonesJointsCJ with the same id, saves the given
 * one under a freshly generated value, then emits it and completes the emitter.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.BonesJointsCJ;

import io.reactivex.ObservableEmitter;
import io.realm.Realm;

import java.util.UUID;

public final class BonesJointsUpsertTransaction implements Realm.Transaction {
  public final BonesJointsCJ bonesJoints;
  public final ObservableEmitter<BonesJointsCJ> emitter;

  public BonesJointsUpsertTransaction(BonesJointsCJ bonesJoints, ObservableEmitter<BonesJointsCJ> emitter) {
    this.bonesJoints = bonesJoints;
    this.emitter = emitter;
  }

  @Override
  public void execute(Realm realm) {
    BonesJointsCJ bonesJoints = this.bonesJoints;
    ObservableEmitter<BonesJointsCJ> emitter = this.emitter;

    BonesJointsCJ instance = realm.where(BonesJointsCJ.class).equalTo("id", bonesJoints.getId()).findFirst();
    if (instance != null) instance.deleteFromRealm();
    // A new random UUID string is set on every call, so saving the same object twice gives it a
    // different value each time.
    bonesJoints.setBonesJointsID(UUID.randomUUID().toString());
    realm.insertOrUpdate(bonesJoints);

    emitter.onNext(bonesJoints);
    emitter.onComplete();
  }
}

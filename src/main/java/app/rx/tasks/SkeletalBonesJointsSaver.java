/*
 * Runs a Realm transaction for one BonesJointsCJ each time an Observable made from this source is
 * subscribed, so resubscribing repeats the write; the realm comes from RealmHelper's getRealm on
 * the subscribing thread.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.BonesJointsCJ;
import air.com.musclemotion.realm.RealmHelper;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class SkeletalBonesJointsSaver implements ObservableOnSubscribe<BonesJointsCJ> {

    public final BonesJointsCJ entity;

    public SkeletalBonesJointsSaver(BonesJointsCJ entity) {
        this.entity = entity;
    }

    @Override
    public final void subscribe(ObservableEmitter<BonesJointsCJ> e) {
        // subscribe emits nothing itself; the emitter goes to BonesJointsUpsertTransaction, which
        // runs inside executeTransaction.
        RealmHelper.get().getRealm().executeTransaction(new BonesJointsUpsertTransaction(entity, e));
    }
}

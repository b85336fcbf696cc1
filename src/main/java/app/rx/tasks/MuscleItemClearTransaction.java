/*
 * Realm transaction that deletes every MuscleItemCJ row; it has no state, so the single shared
 * instance can be reused.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.MuscleItemCJ;

import io.realm.Realm;

public final class MuscleItemClearTransaction implements Realm.Transaction {
    public static final MuscleItemClearTransaction instance = new MuscleItemClearTransaction();

    @Override
    public void execute(Realm r) {
        r.delete(MuscleItemCJ.class);
    }
}

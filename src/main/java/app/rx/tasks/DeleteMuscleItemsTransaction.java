/*
 * Shared stateless Realm transaction that removes every MuscleItemCJ object; executeTransaction
 * wraps execute in begin and commit.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.MuscleItemCJ;

import io.realm.Realm;

public final class DeleteMuscleItemsTransaction implements Realm.Transaction {
    public static final DeleteMuscleItemsTransaction INSTANCE = new DeleteMuscleItemsTransaction();

    @Override
    public final void execute(Realm realm) {
        realm.delete(MuscleItemCJ.class);
    }
}

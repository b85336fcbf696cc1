/*
 * Realm transaction that deletes every ExerciseItem row; it has no state, so the single shared
 * instance can be reused.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.ExerciseItem;

import io.realm.Realm;

public final class ExerciseItemClearTransaction implements Realm.Transaction {
    public static final ExerciseItemClearTransaction instance = new ExerciseItemClearTransaction();

    @Override
    public void execute(Realm r) {
        r.delete(ExerciseItem.class);
    }
}

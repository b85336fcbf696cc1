/*
 * Shared, stateless transaction that deletes every ExerciseItem object from the realm it runs on.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.ExerciseItem;

import io.realm.Realm;

public final class DeleteExerciseItemsTransaction implements Realm.Transaction {

    public static final DeleteExerciseItemsTransaction INSTANCE = new DeleteExerciseItemsTransaction();

    @Override
    public void execute(Realm realm) {
        realm.delete(ExerciseItem.class);
    }
}

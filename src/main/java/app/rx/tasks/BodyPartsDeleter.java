/*
 * A Realm transaction that removes every stored BodyPart row. The one shared instance holds no
 * state, so every caller can reuse it.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.BodyPart;

import io.realm.Realm;

public final class BodyPartsDeleter implements Realm.Transaction {

    public static final BodyPartsDeleter instance = new BodyPartsDeleter();

    @Override
    public final void execute(Realm realm) {
        realm.delete(BodyPart.class);
    }
}

package air.com.musclemotion.model;

import air.com.musclemotion.entities.MuscleItemCJ;

import io.realm.Realm;

/**
 * Empties the stored list of muscles before a new one is saved.
 */
public final class MuscleItemsDeleter {

    public static void deleteMuscleItems(Realm realm) {
        realm.delete(MuscleItemCJ.class);
    }
}

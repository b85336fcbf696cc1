package io.realm;

/**
 * Realm-generated interface: the realmGet$/realmSet$ accessors of
 * {@code air.com.musclemotion.entities.WorkoutsWithAddedExercise}.
 */
public interface air_com_musclemotion_entities_WorkoutsWithAddedExerciseRealmProxyInterface {

    public String realmGet$id();

    public void realmSet$id(String value);
}

package io.realm;

import air.com.musclemotion.entities.ExerciseBodySides;

/**
 * Realm-generated interface: the realmGet$/realmSet$ accessors of
 * {@code air.com.musclemotion.entities.Layer}.
 */
public interface LayerRealmProxyInterface {

    public ExerciseBodySides realmGet$sides();

    public String realmGet$videoUrl();

    public void realmSet$sides(ExerciseBodySides value);

    public void realmSet$videoUrl(String value);
}

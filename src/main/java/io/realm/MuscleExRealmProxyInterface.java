package io.realm;

/**
 * Realm-generated interface: the realmGet$/realmSet$ accessors of
 * {@code air.com.musclemotion.entities.response.MuscleEx}.
 */
public interface MuscleExRealmProxyInterface {

    public String realmGet$id();

    public String realmGet$name();

    public void realmSet$id(String value);

    public void realmSet$name(String value);
}

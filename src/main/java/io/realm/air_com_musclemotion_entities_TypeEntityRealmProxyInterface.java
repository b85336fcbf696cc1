/*
 * Declares realmGet$ and realmSet$ pairs for three fields: an int id and the Strings name and
 * description. A managed object routes each field access through the matching method.
 */
package io.realm;

/**
 * Realm-generated interface: the realmGet$/realmSet$ accessors of
 * {@code air.com.musclemotion.entities.TypeEntity}.
 */
public interface air_com_musclemotion_entities_TypeEntityRealmProxyInterface {

    public String realmGet$description();

    public int realmGet$id();

    public String realmGet$name();

    public void realmSet$description(String value);

    public void realmSet$id(int value);

    public void realmSet$name(String value);
}

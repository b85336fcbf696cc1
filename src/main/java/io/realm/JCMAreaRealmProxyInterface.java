/*
 * Declares realmGet$ and realmSet$ pairs for three String fields of an area record. A managed
 * object reads and writes each field through the matching method.
 */
package io.realm;

/**
 * Realm-generated interface: the realmGet$/realmSet$ accessors of
 * {@code air.com.musclemotion.entities.JCMArea}.
 */
public interface JCMAreaRealmProxyInterface {

    public String realmGet$areaImage();

    public String realmGet$name();

    public String realmGet$targetId();

    public void realmSet$areaImage(String value);

    public void realmSet$name(String value);

    public void realmSet$targetId(String value);
}

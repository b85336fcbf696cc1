/*
 * Declares realmGet$ and realmSet$ pairs for the three fields of an update record: language and
 * url as Strings, and lastSync as a primitive long that never holds null.
 */
package io.realm;

/**
 * Realm-generated interface: the realmGet$/realmSet$ accessors of
 * {@code air.com.musclemotion.entities.LocalUpdate}.
 */
public interface LocalUpdateRealmProxyInterface {

    public String realmGet$language();

    public long realmGet$lastSync();

    public String realmGet$url();

    public void realmSet$language(String value);

    public void realmSet$lastSync(long value);

    public void realmSet$url(String value);
}

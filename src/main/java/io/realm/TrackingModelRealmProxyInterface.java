package io.realm;

/**
 * Realm-generated interface: the realmGet$/realmSet$ accessors of
 * {@code air.com.musclemotion.entities.rating.TrackingModel}.
 */
public interface TrackingModelRealmProxyInterface {

    public String realmGet$key();

    public int realmGet$value();

    public void realmSet$key(String value);

    public void realmSet$value(int value);
}

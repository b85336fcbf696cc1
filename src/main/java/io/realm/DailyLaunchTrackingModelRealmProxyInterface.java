/*
 * Declares a getter and a setter for each of three fields: two String fields and one int. The
 * model class implements this interface, and a Realm-managed instance reads and writes those
 * fields through these calls.
 */
package io.realm;

/**
 * Realm-generated interface: the realmGet$/realmSet$ accessors of
 * {@code air.com.musclemotion.entities.rating.DailyLaunchTrackingModel}.
 */
public interface DailyLaunchTrackingModelRealmProxyInterface {

    public String realmGet$key();

    public String realmGet$lastLaunch();

    public int realmGet$value();

    public void realmSet$key(String value);

    public void realmSet$lastLaunch(String value);

    public void realmSet$value(int value);
}

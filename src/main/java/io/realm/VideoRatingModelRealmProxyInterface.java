/*
 * Declares realmGet$ and realmSet$ pairs for three fields: a String key, an int value, and an
 * untyped RealmList named videos.
 */
package io.realm;

/**
 * Realm-generated interface: the realmGet$/realmSet$ accessors of
 * {@code air.com.musclemotion.entities.rating.VideoRatingModel}.
 */
public interface VideoRatingModelRealmProxyInterface {

    public String realmGet$key();

    public int realmGet$value();

    public RealmList realmGet$videos();

    public void realmSet$key(String value);

    public void realmSet$value(int value);

    public void realmSet$videos(RealmList value);
}

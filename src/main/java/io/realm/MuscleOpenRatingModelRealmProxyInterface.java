package io.realm;

/**
 * Realm-generated interface: the realmGet$/realmSet$ accessors of
 * {@code air.com.musclemotion.entities.rating.MuscleOpenRatingModel}.
 */
public interface MuscleOpenRatingModelRealmProxyInterface {

    public String realmGet$key();

    public RealmList realmGet$muscles();

    public void realmSet$key(String value);

    public void realmSet$muscles(RealmList value);
}

package io.realm;

import air.com.musclemotion.entities.JCEArea;

/**
 * Realm-generated interface: the realmGet$/realmSet$ accessors of
 * {@code air.com.musclemotion.entities.JCESide}.
 */
public interface JCESideRealmProxyInterface {

    public RealmList<JCEArea> realmGet$clickables();

    public int realmGet$stop();

    public void realmSet$clickables(RealmList<JCEArea> value);

    public void realmSet$stop(int value);
}

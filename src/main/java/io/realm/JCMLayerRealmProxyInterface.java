package io.realm;

import air.com.musclemotion.entities.JCMSide;

/**
 * Realm-generated interface: the realmGet$/realmSet$ accessors of
 * {@code air.com.musclemotion.entities.JCMLayer}.
 */
public interface JCMLayerRealmProxyInterface {

    public int realmGet$layer();

    public RealmList<JCMSide> realmGet$sides();

    public void realmSet$layer(int value);

    public void realmSet$sides(RealmList<JCMSide> value);
}

/*
 * Declares realmGet$ and realmSet$ pairs for a side record. The record holds three int fields and
 * a list of area objects, and its managed copy routes every field access through these methods.
 */
package io.realm;

import air.com.musclemotion.entities.JCMArea;

/**
 * Realm-generated interface: the realmGet$/realmSet$ accessors of
 * {@code air.com.musclemotion.entities.JCMSide}.
 */
public interface JCMSideRealmProxyInterface {

    /**
     * areas is typed RealmList<JCMArea>, so it holds linked area objects rather than plain values.
     */
    public RealmList<JCMArea> realmGet$areas();

    public int realmGet$nextStop();

    public int realmGet$side();

    public int realmGet$stop();

    public void realmSet$areas(RealmList<JCMArea> value);

    public void realmSet$nextStop(int value);

    public void realmSet$side(int value);

    public void realmSet$stop(int value);
}

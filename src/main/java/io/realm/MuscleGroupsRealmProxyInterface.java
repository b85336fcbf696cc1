/*
 * Declares realmGet$ and realmSet$ pairs for four list fields, all typed RealmList<RealmString>.
 * The fields are lengthenings, stabilizers, synergists and targets. A managed object reads and
 * writes each list through the matching method.
 */
package io.realm;

import air.com.musclemotion.realm.RealmString;

/**
 * Realm-generated interface: the realmGet$/realmSet$ accessors of
 * {@code air.com.musclemotion.entities.MuscleGroups}.
 */
public interface MuscleGroupsRealmProxyInterface {

    /**
     * The four getters share the element type RealmString, so each group's list holds RealmString
     * objects, not bare Strings.
     */
    public RealmList<RealmString> realmGet$lengthenings();

    public RealmList<RealmString> realmGet$stabilizers();

    public RealmList<RealmString> realmGet$synergists();

    public RealmList<RealmString> realmGet$targets();

    public void realmSet$lengthenings(RealmList<RealmString> value);

    public void realmSet$stabilizers(RealmList<RealmString> value);

    public void realmSet$synergists(RealmList<RealmString> value);

    public void realmSet$targets(RealmList<RealmString> value);
}

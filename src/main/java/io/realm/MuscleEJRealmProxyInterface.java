/*
 * Declares realmGet$ and realmSet$ pairs for six fields. Four are scalars: id, language, name and
 * the primitive long lastSync. Two are typed lists: categories of CategoryEJ and filters of
 * RealmString. The managed model reads and writes all six through these methods.
 */
package io.realm;

import air.com.musclemotion.entities.CategoryEJ;
import air.com.musclemotion.realm.RealmString;

/**
 * Realm-generated interface: the realmGet$/realmSet$ accessors of
 * {@code air.com.musclemotion.entities.MuscleEJ}.
 */
public interface MuscleEJRealmProxyInterface {

    /**
     * Both list getters return RealmList rather than java.util.List, so callers get Realm's list
     * type with its element class fixed by the type parameter.
     */
    public RealmList<CategoryEJ> realmGet$categories();

    public RealmList<RealmString> realmGet$filters();

    public String realmGet$id();

    public String realmGet$language();

    public long realmGet$lastSync();

    public String realmGet$name();

    public void realmSet$categories(RealmList<CategoryEJ> value);

    public void realmSet$filters(RealmList<RealmString> value);

    public void realmSet$id(String value);

    public void realmSet$language(String value);

    public void realmSet$lastSync(long value);

    public void realmSet$name(String value);
}

/*
 * Lazily builds one shared instance and caches reflected Gson Type objects for AssetExtendedEJ and
 * for RealmList of RealmInteger and RealmString. Each getter computes its Type at most once, using
 * double-checked locking on a volatile field with the instance as the lock. The anonymous
 * TypeToken subclasses capture full generic types such as RealmList<RealmInteger>, which a plain
 * class literal cannot express.
 */
package air.com.musclemotion.utils;

import air.com.musclemotion.entities.AssetExtendedEJ;
import air.com.musclemotion.realm.RealmInteger;
import air.com.musclemotion.realm.RealmString;

import com.google.gson.reflect.TypeToken;

import io.realm.RealmList;

import java.lang.reflect.Type;

public class TypeTokenManager {

    private static volatile TypeTokenManager instanceTypeTokenManager;

    private TypeTokenManager() {
    }

    /**
     * The volatile field plus a second null check under the class lock make sure only one instance
     * is created, even on concurrent first calls.
     */
    public static TypeTokenManager get() {
        TypeTokenManager localTypeTokenManager = instanceTypeTokenManager;
        if (localTypeTokenManager == null) {
            synchronized (TypeTokenManager.class) {
                localTypeTokenManager = instanceTypeTokenManager;
                if (localTypeTokenManager == null) {
                    instanceTypeTokenManager = localTypeTokenManager = new TypeTokenManager();
                }
            }
        }
        return localTypeTokenManager;
    }

    private volatile Type assetExtendedEJType;
    private volatile Type realmIntegerRealmListType;
    private volatile Type realmStringRealmListType;

    /**
     * The second check inside the lock stops two threads that both saw null from each building a
     * Type; volatile makes the stored value visible to every thread.
     */
    public Type getAssetType() {
        if (assetExtendedEJType == null) {
            synchronized (this) {
                if (assetExtendedEJType == null) {
                    assetExtendedEJType = new TypeToken<AssetExtendedEJ>() {
                    }.getType();
                }
            }
        }

        return assetExtendedEJType;
    }

    public Type getRealmIntegerRealmListType() {
        if (realmIntegerRealmListType == null) {
            synchronized (this) {
                if (realmIntegerRealmListType == null) {
                    realmIntegerRealmListType = new TypeToken<RealmList<RealmInteger>>() {
                    }.getType();
                }
            }
        }

        return realmIntegerRealmListType;
    }

    public Type getRealmStringRealmListType() {
        if (realmStringRealmListType == null) {
            synchronized (this) {
                if (realmStringRealmListType == null) {
                    realmStringRealmListType = new TypeToken<RealmList<RealmString>>() {
                    }.getType();
                }
            }
        }

        return realmStringRealmListType;
    }
}

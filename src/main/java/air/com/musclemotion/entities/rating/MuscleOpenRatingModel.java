/*
 * Keeps a Realm list of RealmString entries, called muscles, under a unique key, and Gson can load
 * it from JSON. Access goes through realmGet$/realmSet$, so a managed proxy reads the stored list
 * while an unmanaged instance returns its own field.
 */
package air.com.musclemotion.entities.rating;

import air.com.musclemotion.realm.RealmString;

import com.google.gson.annotations.SerializedName;

import io.realm.MuscleOpenRatingModelRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class MuscleOpenRatingModel extends RealmObject implements MuscleOpenRatingModelRealmProxyInterface {
    /**
     * Primary key, so Realm stores at most one MuscleOpenRatingModel for each key value.
     */
    @SerializedName("key")
    @PrimaryKey
    private String key;
    /**
     * Null until it is set. On an unmanaged object, realmSet$muscles stores the reference it is
     * given rather than a copy, so every holder of that list sees the same changes.
     */
    @SerializedName("muscles")
    private RealmList<RealmString> muscles;

    public MuscleOpenRatingModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getKey() {
        return realmGet$key();
    }

    public RealmList<RealmString> getMuscles() {
        return realmGet$muscles();
    }

    public void setKey(String key) {
        realmSet$key(key);
    }

    public void setMuscles(RealmList<RealmString> muscles) {
        realmSet$muscles(muscles);
    }

    public MuscleOpenRatingModel(String key, RealmList<RealmString> muscles) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$key(key);
        realmSet$muscles(muscles);
    }

    @Override
    public String realmGet$key() {
        return this.key;
    }

    /**
     * Returns the raw list type, which getMuscles hands back as RealmList<RealmString> through an
     * unchecked conversion.
     */
    @Override
    public RealmList realmGet$muscles() {
        return this.muscles;
    }

    @Override
    public void realmSet$key(String key) {
        this.key = key;
    }

    @Override
    public void realmSet$muscles(RealmList muscles) {
        this.muscles = muscles;
    }
}

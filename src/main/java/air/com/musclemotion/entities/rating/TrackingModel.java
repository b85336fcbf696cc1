/*
 * Stores a single int counter under a unique key as a Realm object, with Gson names for both
 * fields. Getters and setters delegate to realmGet$/realmSet$, so a managed proxy can send them to
 * the database.
 */
package air.com.musclemotion.entities.rating;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.TrackingModelRealmProxyInterface;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class TrackingModel extends RealmObject implements TrackingModelRealmProxyInterface {
    /**
     * Realm keeps at most one TrackingModel per key, so storing a second one with the same key
     * must be an update rather than a plain insert.
     */
    @SerializedName("key")
    @PrimaryKey
    private String key;
    @SerializedName("value")
    private int value;

    /**
     * Used by Realm and by Gson. If the JSON has no "value" key, value stays at 0.
     */
    public TrackingModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getKey() {
        return realmGet$key();
    }

    public int getValue() {
        return realmGet$value();
    }

    public void setKey(String key) {
        realmSet$key(key);
    }

    public void setValue(int value) {
        realmSet$value(value);
    }

    /**
     * Sets key and then value through the proxy accessors, so both are fixed explicitly instead of
     * relying on defaults.
     */
    public TrackingModel(String key, int value) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$key(key);
        realmSet$value(value);
    }

    @Override
    public String realmGet$key() {
        return this.key;
    }

    @Override
    public int realmGet$value() {
        return this.value;
    }

    @Override
    public void realmSet$key(String key) {
        this.key = key;
    }

    @Override
    public void realmSet$value(int value) {
        this.value = value;
    }
}

/*
 * Stores an int counter under a unique key, together with the last launch kept as text, as a Realm
 * object that Gson can also build from JSON. Getters and setters route through
 * realmGet$/realmSet$, so a managed proxy reads and writes the stored row while an unmanaged
 * instance uses its fields.
 */
package air.com.musclemotion.entities.rating;

import com.google.gson.annotations.SerializedName;

import io.realm.DailyLaunchTrackingModelRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class DailyLaunchTrackingModel extends RealmObject implements DailyLaunchTrackingModelRealmProxyInterface {
    /**
     * Realm allows one row per primary key value, so storing a second object with the same key has
     * to be done as an update, not a plain insert. The key of a managed object cannot be changed
     * afterwards.
     */
    @SerializedName("key")
    @PrimaryKey
    private String key;
    /**
     * Kept as a plain String. Nothing in this class parses or compares it, so its format is
     * whatever the writer chose.
     */
    @SerializedName("last_launch")
    private String lastLaunch;
    @SerializedName("value")
    private int value;

    /**
     * Without this injection, a proxy instance's accessors would have no context to work against.
     */
    public DailyLaunchTrackingModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getKey() {
        return realmGet$key();
    }

    public String getLastLaunch() {
        return realmGet$lastLaunch();
    }

    public int getValue() {
        return realmGet$value();
    }

    public void setKey(String key) {
        realmSet$key(key);
    }

    public void setLastLaunch(String lastLaunch) {
        realmSet$lastLaunch(lastLaunch);
    }

    public void setValue(int value) {
        realmSet$value(value);
    }

    /**
     * Writes key, then value, then lastLaunch through the realmSet$ accessors; the injection check
     * is the same as in the no-argument constructor.
     */
    public DailyLaunchTrackingModel(String key, int value, String lastLaunch) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$key(key);
        realmSet$value(value);
        realmSet$lastLaunch(lastLaunch);
    }

    @Override
    public String realmGet$key() {
        return this.key;
    }

    @Override
    public String realmGet$lastLaunch() {
        return this.lastLaunch;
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
    public void realmSet$lastLaunch(String lastLaunch) {
        this.lastLaunch = lastLaunch;
    }

    @Override
    public void realmSet$value(int value) {
        this.value = value;
    }
}

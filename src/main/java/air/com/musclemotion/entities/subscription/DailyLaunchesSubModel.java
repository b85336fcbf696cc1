/*
 * A Realm-stored record, unique per key, holding one integer counter and the string from JSON
 * last_launch, mapped by Gson under the names in its annotations.
 */
package air.com.musclemotion.entities.subscription;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class DailyLaunchesSubModel extends RealmObject {

    @PrimaryKey
    @SerializedName("key")
    private String key;
    @SerializedName("value")
    private int value;
    @SerializedName("last_launch")
    private String lastLaunch;

    /**
     * Realm needs a public no-argument constructor for its stored classes, so this one must stay.
     */
    public DailyLaunchesSubModel() {
    }

    public DailyLaunchesSubModel(String key, int value, String lastLaunch) {
        this.key = key;
        this.value = value;
        this.lastLaunch = lastLaunch;
    }

    public String getKey() {
        return key;
    }

    public String getLastLaunch() {
        return lastLaunch;
    }

    public int getValue() {
        return value;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setLastLaunch(String lastLaunch) {
        this.lastLaunch = lastLaunch;
    }

    public void setValue(int value) {
        this.value = value;
    }
}

/*
 * A Realm-stored record, unique per key, holding two integer counters and the string read from
 * JSON last_launch. Gson reads and writes each field under the JSON name in its annotation, so the
 * JSON and the stored record have the same shape.
 */
package air.com.musclemotion.entities.subscription;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class DailyLaunchesAndPricingWatchModel extends RealmObject {

    /**
     * Realm keeps at most one stored record for each key value.
     */
    @PrimaryKey
    @SerializedName("key")
    private String key;
    @SerializedName("value")
    private int value;
    @SerializedName("last_launch")
    private String lastLaunch;
    @SerializedName("pricing_menu_watch")
    private int pricingWatch;

    public DailyLaunchesAndPricingWatchModel() {
    }

    public DailyLaunchesAndPricingWatchModel(String key, int value, String lastLaunch, int pricingWatch) {
        this.key = key;
        this.value = value;
        this.lastLaunch = lastLaunch;
        this.pricingWatch = pricingWatch;
    }

    public String getKey() {
        return key;
    }

    public String getLastLaunch() {
        return lastLaunch;
    }

    public int getPricingWatch() {
        return pricingWatch;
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

    public void setPricingWatch(int pricingWatch) {
        this.pricingWatch = pricingWatch;
    }

    public void setValue(int value) {
        this.value = value;
    }
}

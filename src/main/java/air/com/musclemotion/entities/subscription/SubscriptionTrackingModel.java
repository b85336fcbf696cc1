/*
 * A Realm-stored pair of a unique string key and an integer value, mapped by Gson to the JSON
 * names key and value.
 */
package air.com.musclemotion.entities.subscription;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class SubscriptionTrackingModel extends RealmObject {

    /**
     * As primary key, no two stored records can share a key value.
     */
    @PrimaryKey
    @SerializedName("key")
    private String key;
    @SerializedName("value")
    private int value;

    public SubscriptionTrackingModel() {
    }

    public SubscriptionTrackingModel(String key, int value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public int getValue() {
        return value;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(int value) {
        this.value = value;
    }
}

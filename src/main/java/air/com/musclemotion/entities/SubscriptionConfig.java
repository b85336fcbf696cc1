/*
 * Persists in Realm how many times the subscription offer was closed and when it was last closed.
 */
package air.com.musclemotion.entities;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * How often and when the user last closed the subscription offer; one row, under "key".
 */
public class SubscriptionConfig extends RealmObject {

    /**
     * Every instance starts with this same primary key, so Realm holds at most one such row, and
     * writing a new one targets that row.
     */
    @PrimaryKey
    private String key = "key";
    private int closeCount;
    private long lastClosedTime;

    public SubscriptionConfig() {
    }

    public SubscriptionConfig(int closeCount, long lastClosedTime) {
        this.closeCount = closeCount;
        this.lastClosedTime = lastClosedTime;
    }

    public int getCloseCount() {
        return closeCount;
    }

    public void setCloseCount(int closeCount) {
        this.closeCount = closeCount;
    }

    public void setLastClosedTime(long lastClosedTime) {
        this.lastClosedTime = lastClosedTime;
    }
}

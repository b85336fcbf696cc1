/*
 * Realm record of a ban flag and a ban time. Both constructors fix the primary key to the same
 * string, so Realm holds at most one such row unless setKey changes the key.
 */
package air.com.musclemotion.entities;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class BanRatingObject extends RealmObject {

    @Keep
    @PrimaryKey
    @SerializedName("key")
    private String key;

    @Keep
    @SerializedName("ban_forever")
    private boolean banned;

    /**
     * Stored under the name banned_time but exposed through getBannedDate and setBannedDate.
     */
    @Keep
    @SerializedName("banned_time")
    private long bannedTime;

    public BanRatingObject(final boolean isBanned, final long bannedDate) {
        setKey("key");
        setBanned(isBanned);
        setBannedDate(bannedDate);
    }

    public BanRatingObject() {
        setKey("key");
    }

    public long getBannedDate() {
        return bannedTime;
    }

    public String getKey() {
        return key;
    }

    public void setBanned(final boolean banned) {
        this.banned = banned;
    }

    public boolean isBanned() {
        return banned;
    }

    public void setBannedDate(final long bannedDate) {
        this.bannedTime = bannedDate;
    }

    public void setKey(final String key) {
        this.key = key;
    }
}

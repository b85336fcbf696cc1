/*
 * Realm record of the last sync time for a url. The url is the primary key, so each url has at
 * most one row. Gson maps the keys url and last_sync.
 */
package air.com.musclemotion.entities;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ServerUpdate extends RealmObject {

    @PrimaryKey
    @SerializedName("url")
    private String url;
    @SerializedName("last_sync")
    private long lastSync;

    /**
     * Realm needs a public no-argument constructor.
     */
    public ServerUpdate() {
    }

    public ServerUpdate(String url, long lastSync) {
        this.url = url;
        this.lastSync = lastSync;
    }

    public String getUrl() {
        return url;
    }

    public long getLastSync() {
        return lastSync;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setLastSync(long lastSync) {
        this.lastSync = lastSync;
    }
}

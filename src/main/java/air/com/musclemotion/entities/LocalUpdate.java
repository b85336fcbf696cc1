/*
 * Records, for each URL, when content was last synced and in which content language. It is stored
 * as a Realm object and can also be mapped from JSON by Gson. The URL is the primary key, so Realm
 * holds at most one record per URL.
 */
package air.com.musclemotion.entities;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import io.realm.LocalUpdateRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class LocalUpdate extends RealmObject implements LocalUpdateRealmProxyInterface {

    /**
     * Realm enforces uniqueness on url. Saving a second record with the same url either updates
     * the existing row or fails, depending on the insert method used.
     */
    @SerializedName("url")
    @PrimaryKey
    private String url;
    /**
     * Read from "last_sync". It stays 0 until a value is parsed or set.
     */
    @SerializedName("last_sync")
    private long lastSync;
    /**
     * May be null. getLanguage can also return null even though it carries no annotation.
     */
    @SerializedName("content_language")
    @Nullable
    private String language;

    public LocalUpdate() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getLanguage() {
        return realmGet$language();
    }

    public long getLastSync() {
        return realmGet$lastSync();
    }

    public String getUrl() {
        return realmGet$url();
    }

    public void setLanguage(String language) {
        realmSet$language(language);
    }

    public void setLastSync(long lastSync) {
        realmSet$lastSync(lastSync);
    }

    public void setUrl(String url) {
        realmSet$url(url);
    }

    @Override
    public String realmGet$language() {
        return language;
    }

    @Override
    public long realmGet$lastSync() {
        return lastSync;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public void realmSet$language(String language) {
        this.language = language;
    }

    @Override
    public void realmSet$lastSync(long lastSync) {
        this.lastSync = lastSync;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }
}

/*
 * Realm-stored bone asset keyed by id, filled by Gson from JSON with a name, paid flag, video URL
 * and a list of BoneStop entries. The language and last-sync time are marked @Expose with both
 * directions off, and each has a setter so code can fill it after parsing.
 */
package air.com.musclemotion.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class AssetBoneCJ extends RealmObject {

    @SerializedName("id")
    @PrimaryKey
    private String id;

    @SerializedName("name")
    private String name;

    /**
     * The JSON key is is_paid; the accessors for this field are named setPaid and isPaid.
     */
    @SerializedName("is_paid")
    private boolean isPaid;

    @SerializedName("video_url")
    private String video;

    @SerializedName("stops")
    private RealmList<BoneStop> stops;

    @SerializedName("content_language")
    @Expose(serialize = false, deserialize = false)
    private String language;

    @Expose(serialize = false, deserialize = false)
    @SerializedName("last_sync")
    private long lastSync;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public RealmList<BoneStop> getStops() {
        return stops;
    }

    public void setStops(RealmList<BoneStop> stops) {
        this.stops = stops;
    }

    public void setPaid(boolean paid) {
        isPaid = paid;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public long getLastSync() {
        return lastSync;
    }

    public void setLastSync(long lastSync) {
        this.lastSync = lastSync;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public boolean isPaid() {
        return isPaid;
    }
}

/*
 * Stores one sub-joint as a Realm object parsed by Gson: its name, thumbnail, picture URLs and the
 * planes it moves in. lastSync and language are the only writable fields.
 */
package air.com.musclemotion.entities;

import air.com.musclemotion.realm.RealmString;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A sub-joint with its pictures and planes of movement; lastSync and language record when and in
 * which language it was loaded.
 */
public class SubJointCJ extends RealmObject {

    @PrimaryKey
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    /**
     * The Java name thumbUrl differs from the JSON key, so the field can be renamed as long as the
     * annotation keeps the key.
     */
    @SerializedName("thumbnail_image_url")
    private String thumbUrl;
    /**
     * Each picture URL is wrapped in a RealmString object so the list can be kept inside the Realm
     * row.
     */
    @SerializedName("image_urls")
    private RealmList<RealmString> images;
    @SerializedName("planes")
    private RealmList<PlaneCJ> planes;
    private long lastSync;
    private String language;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public RealmList<RealmString> getImages() {
        return images;
    }

    public RealmList<PlaneCJ> getPlanes() {
        return planes;
    }

    public long getLastSync() {
        return lastSync;
    }

    public void setLastSync(long lastSync) {
        this.lastSync = lastSync;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }
}

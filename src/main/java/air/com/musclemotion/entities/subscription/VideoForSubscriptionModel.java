/*
 * A Realm-stored record, unique per key, with an integer value and a list of strings read from
 * JSON seen_videos, each entry wrapped in a RealmString.
 */
package air.com.musclemotion.entities.subscription;

import air.com.musclemotion.realm.RealmString;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class VideoForSubscriptionModel extends RealmObject {

    @PrimaryKey
    @SerializedName("key")
    private String key;
    @SerializedName("value")
    private int value;
    @SerializedName("seen_videos")
    private RealmList<RealmString> videos;

    public VideoForSubscriptionModel() {
    }

    public VideoForSubscriptionModel(String key, int value, RealmList<RealmString> videos) {
        this.key = key;
        this.value = value;
        this.videos = videos;
    }

    public String getKey() {
        return key;
    }

    public int getValue() {
        return value;
    }

    /**
     * Returns the held list itself, not a copy, so adding or removing entries changes this record.
     */
    public RealmList<RealmString> getVideos() {
        return videos;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public void setVideos(RealmList<RealmString> videos) {
        this.videos = videos;
    }
}

/*
 * Stores one theory video as a Realm object that Gson fills from the server's JSON through the
 * @SerializedName keys. Only lastSync and language have setters, so they are stamped after parsing
 * and saved with the row.
 */
package air.com.musclemotion.entities;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A theory video; lastSync and language record when and in which language it was loaded.
 */
public class SubItem extends RealmObject {

    /**
     * Realm allows one row per id, so the same video cannot be stored twice as separate rows.
     */
    @PrimaryKey
    @SerializedName("id")
    private String id;
    @SerializedName("subcategory_id")
    private String subcategoryId;
    @SerializedName("name")
    private String name;
    @SerializedName("is_paid")
    private boolean isPaid;
    @SerializedName("thumbnail_url")
    private String thumbnailUrl;
    @SerializedName("video_url")
    private String videoUrl;
    @SerializedName("link_video_url")
    private String linkVideoUrl;
    @SerializedName("audio_url")
    private String audioUrl;
    @SerializedName("subtitles_url")
    private String subtitlesUrl;
    @SerializedName("comingsoon")
    private boolean comingsoon;
    @SerializedName("general_theory_id")
    private String generalTheoryId;
    /**
     * No JSON key is declared for these two, so a parsed answer leaves lastSync at 0 and language
     * null until the setters run.
     */
    private long lastSync;
    private String language;

    public String getId() {
        return id;
    }

    public String getSubcategoryId() {
        return subcategoryId;
    }

    public String getName() {
        return name;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public String getSubtitlesUrl() {
        return subtitlesUrl;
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

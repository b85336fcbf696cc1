/*
 * Realm-stored record of a sub-muscle as parsed from JSON: its id, name, parts, origin, a
 * description object, stretch and strength video URLs and a subtitles URL. It also carries a
 * content language and a last-sync time. getText flattens the description to its structure text
 * and returns an empty string when no description is attached. The other members are plain
 * accessors.
 */
package air.com.musclemotion.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class SubMuscleCJ extends RealmObject {

    /**
     * Realm primary key, so there is one stored row per sub-muscle id.
     */
    @SerializedName("id")
    @PrimaryKey
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("parts")
    private RealmList<PartCJ> parts;

    @SerializedName("origin")
    private OriginMuscle origin;

    @SerializedName("description")
    private DescriptionCJ description;

    @SerializedName("stretch_video_url")
    private String stretch;

    @SerializedName("strength_video_url")
    private String strength;

    /**
     * Both Expose flags are false. Gson honours Expose only when it is built to exclude fields
     * without that annotation, so whether this key is read from JSON depends on how Gson is set
     * up.
     */
    @Expose(serialize = false, deserialize = false)
    @SerializedName("content_language")
    private String language;

    /**
     * Stays 0 until setLastSync is called. Its Expose flags work the same way as the ones on
     * language.
     */
    @Expose(serialize = false, deserialize = false)
    @SerializedName("last_sync")
    private long lastSync;

    @SerializedName("subtitles_url")
    private String subtitlesUrl;

    public DescriptionCJ getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getLanguage() {
        return language;
    }

    public long getLastSync() {
        return lastSync;
    }

    public String getName() {
        return name;
    }

    public OriginMuscle getOrigin() {
        return origin;
    }

    public RealmList<PartCJ> getParts() {
        return parts;
    }

    public String getStrength() {
        return strength;
    }

    public String getStretch() {
        return stretch;
    }

    public String getSubtitlesUrl() {
        return subtitlesUrl;
    }

    /**
     * Returns "" instead of failing when no description is attached, for example on a row saved
     * without one. Otherwise it passes through getStructure's result unchanged.
     */
    public String getText() {
        if (description == null) {
            return "";
        } else {
            return description.getStructure();
        }
    }

    public void setDescription(DescriptionCJ description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLastSync(long lastSync) {
        this.lastSync = lastSync;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrigin(OriginMuscle origin) {
        this.origin = origin;
    }

    public void setParts(RealmList<PartCJ> parts) {
        this.parts = parts;
    }

    public void setStrength(String strength) {
        this.strength = strength;
    }

    public void setStretch(String stretch) {
        this.stretch = stretch;
    }

    public void setSubtitlesUrl(String subtitlesUrl) {
        this.subtitlesUrl = subtitlesUrl;
    }
}

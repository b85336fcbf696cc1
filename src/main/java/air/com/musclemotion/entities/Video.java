/*
 * Holds one video record that Gson reads from JSON through the @SerializedName keys and that Realm
 * stores as a database object. Every public getter and setter forwards to a realmGet$ or realmSet$
 * accessor instead of touching its field, and those accessors read and write the plain fields. On
 * a Realm-managed proxy subclass the accessors are overridden to go to the database, so callers
 * must use the public methods to see stored values. Some getters also serve IVideoPlayerItem, so a
 * player can take the asset, audio and subtitle URLs from this object.
 */
package air.com.musclemotion.entities;

import air.com.musclemotion.interfaces.IVideoPlayerItem;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.VideoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Video extends RealmObject implements IVideoPlayerItem, VideoRealmProxyInterface {

    /**
     * Gson matches JSON keys through these annotations rather than the field names, so the key
     * strings, not the Java names, must match the payload.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("index")
    private int index;
    @SerializedName("type")
    private String type;
    @SerializedName("theory_id")
    private String theoryId;
    @SerializedName("exercise_id")
    private String exerciseId;
    @SerializedName("asset_url")
    private String assetUrl;
    @SerializedName("audio_url")
    private String audioUrl;
    @SerializedName("section")
    private String section;
    @SerializedName("subtitles_url")
    private String subtitlesUrl;
    @SerializedName("description")
    private String description;
    /**
     * Boxed Boolean, so it stays null when the payload has no is_paid key; getPaid passes that
     * null through, and unboxing it at a caller would throw.
     */
    @SerializedName("is_paid")
    private Boolean isPaid;

    /**
     * When Realm creates this class as its managed proxy, the instanceof check is true and the
     * proxy is bound to its Realm context before any accessor runs; for a plain new Video() the
     * check is false and the object works on its own fields.
     */
    public Video() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Part of IVideoPlayerItem; like every getter here it reads through realmGet$ so a managed
     * proxy returns the stored value rather than the empty field.
     */
    @Override
    public String getAssetUrl() {
        return realmGet$assetUrl();
    }

    @Nullable
    @Override
    public String getAudioUrl() {
        return realmGet$audioUrl();
    }

    public String getDescription() {
        return realmGet$description();
    }

    public String getExerciseId() {
        return realmGet$exerciseId();
    }

    @Override
    public String getId() {
        return realmGet$id();
    }

    public int getIndex() {
        return realmGet$index();
    }

    public Boolean getPaid() {
        return realmGet$isPaid();
    }

    public String getSection() {
        return realmGet$section();
    }

    @Override
    public String getSubtitlesUrl() {
        return realmGet$subtitlesUrl();
    }

    public String getTheoryId() {
        return realmGet$theoryId();
    }

    public String getType() {
        return realmGet$type();
    }

    public void setAssetUrl(String assetUrl) {
        realmSet$assetUrl(assetUrl);
    }

    public void setAudioUrl(String audioUrl) {
        realmSet$audioUrl(audioUrl);
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }

    public void setExerciseId(String exerciseId) {
        realmSet$exerciseId(exerciseId);
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setIndex(int index) {
        realmSet$index(index);
    }

    public void setPaid(Boolean isPaid) {
        realmSet$isPaid(isPaid);
    }

    public void setSection(String section) {
        realmSet$section(section);
    }

    public void setSubtitlesUrl(String subtitlesUrl) {
        realmSet$subtitlesUrl(subtitlesUrl);
    }

    public void setTheoryId(String theoryId) {
        realmSet$theoryId(theoryId);
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    /**
     * Default accessors for an unmanaged object read the field directly; a proxy overrides each of
     * them, which is why no public getter reads a field itself.
     */
    @Override
    public String realmGet$assetUrl() {
        return assetUrl;
    }

    @Override
    public String realmGet$audioUrl() {
        return audioUrl;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public String realmGet$exerciseId() {
        return exerciseId;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public int realmGet$index() {
        return index;
    }

    @Override
    public Boolean realmGet$isPaid() {
        return isPaid;
    }

    @Override
    public String realmGet$section() {
        return section;
    }

    @Override
    public String realmGet$subtitlesUrl() {
        return subtitlesUrl;
    }

    @Override
    public String realmGet$theoryId() {
        return theoryId;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    /**
     * Setter counterparts: on an unmanaged object they only assign the field; on a managed proxy
     * the write goes to the database and, under Realm's rules, needs an open write transaction.
     */
    @Override
    public void realmSet$assetUrl(String assetUrl) {
        this.assetUrl = assetUrl;
    }

    @Override
    public void realmSet$audioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$exerciseId(String exerciseId) {
        this.exerciseId = exerciseId;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$index(int index) {
        this.index = index;
    }

    @Override
    public void realmSet$isPaid(Boolean isPaid) {
        this.isPaid = isPaid;
    }

    @Override
    public void realmSet$section(String section) {
        this.section = section;
    }

    @Override
    public void realmSet$subtitlesUrl(String subtitlesUrl) {
        this.subtitlesUrl = subtitlesUrl;
    }

    @Override
    public void realmSet$theoryId(String theoryId) {
        this.theoryId = theoryId;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    /**
     * These three fields have getters but no setters in this class, so their values arrive only
     * through Gson filling the fields directly or through a managed proxy.
     */
    @SerializedName("sort_order")
    private Integer sortOrder;
    @SerializedName("description_is_english")
    private Boolean descriptionIsEnglish;
    @SerializedName("general_exercise_id")
    private String generalExerciseId;

    public Integer getSortOrder() {
        return realmGet$sortOrder();
    }

    public Boolean isDescriptionIsEnglish() {
        return realmGet$descriptionIsEnglish();
    }

    public String getGeneralExerciseId() {
        return realmGet$generalExerciseId();
    }

    @Override
    public Integer realmGet$sortOrder() {
        return sortOrder;
    }

    @Override
    public Boolean realmGet$descriptionIsEnglish() {
        return descriptionIsEnglish;
    }

    @Override
    public String realmGet$generalExerciseId() {
        return generalExerciseId;
    }
}

/*
 * Stores one favorite entry in Realm and fills it from JSON with Gson, where @SerializedName binds
 * each field to a snake_case key. The public getters and setters never touch the fields directly.
 * They call the realmGet$ and realmSet$ accessors, which read and write the plain fields on an
 * unmanaged instance. A Realm proxy subclass overrides those accessors to go through the database.
 * This indirection lets the same class work both detached and managed.
 */
package air.com.musclemotion.entities;

import com.google.gson.annotations.SerializedName;

import io.realm.FavoriteItemRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class FavoriteItem extends RealmObject implements FavoriteItemRealmProxyInterface {

    /**
     * Primary key, so Realm keeps one row per id. It comes from the JSON "id" key and is separate
     * from itemId.
     */
    @PrimaryKey
    @SerializedName("id")
    private String id;
    /**
     * Stays 0 when the JSON has no "createdAt" key.
     */
    @SerializedName("createdAt")
    private long createdAt;
    /**
     * Read from "item_id". It is distinct from the primary key id above.
     */
    @SerializedName("item_id")
    private String itemId;
    @SerializedName("name")
    private String name;
    @SerializedName("section")
    private String section;
    @SerializedName("chapter")
    private String chapter;
    /**
     * Gson matches these fields by the annotation values, not by the field names, while Realm
     * stores them under the field names. Changing either name therefore affects a different side.
     */
    @SerializedName("thumbnail_image_url")
    private String thumbUrl;
    /**
     * The JSON keys "asset_url" and "asset_id" fill videoUrl and videoId.
     */
    @SerializedName("asset_url")
    private String videoUrl;
    @SerializedName("asset_id")
    private String videoId;
    @SerializedName("audio_url")
    private String audioUrl;
    @SerializedName("subtitles_url")
    private String subtitlesUrl;

    /**
     * Runs only when this instance is a Realm proxy: injectObjectContext binds it to the Realm
     * context that is creating it. A plain new FavoriteItem skips the call.
     */
    public FavoriteItem() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Each getter below returns its value through realmGet$ rather than the field, so a managed
     * copy can answer from the database.
     */
    public String getAudioUrl() {
        return realmGet$audioUrl();
    }

    public String getChapter() {
        return realmGet$chapter();
    }

    public long getCreatedAt() {
        return realmGet$createdAt();
    }

    public String getId() {
        return realmGet$id();
    }

    public String getItemId() {
        return realmGet$itemId();
    }

    public String getName() {
        return realmGet$name();
    }

    public String getSection() {
        return realmGet$section();
    }

    public String getSubtitlesUrl() {
        return realmGet$subtitlesUrl();
    }

    public String getThumbUrl() {
        return realmGet$thumbUrl();
    }

    public String getVideoId() {
        return realmGet$videoId();
    }

    public String getVideoUrl() {
        return realmGet$videoUrl();
    }

    /**
     * Setters likewise go through realmSet$. On a managed object Realm requires them to be called
     * inside a write transaction.
     */
    public void setAudioUrl(String audioUrl) {
        realmSet$audioUrl(audioUrl);
    }

    public void setChapter(String chapter) {
        realmSet$chapter(chapter);
    }

    public void setCreatedAt(long createdAt) {
        realmSet$createdAt(createdAt);
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setItemId(String itemId) {
        realmSet$itemId(itemId);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setSection(String section) {
        realmSet$section(section);
    }

    public void setSubtitlesUrl(String subtitlesUrl) {
        realmSet$subtitlesUrl(subtitlesUrl);
    }

    public void setThumbUrl(String thumbUrl) {
        realmSet$thumbUrl(thumbUrl);
    }

    public void setVideoId(String videoId) {
        realmSet$videoId(videoId);
    }

    public void setVideoUrl(String videoUrl) {
        realmSet$videoUrl(videoUrl);
    }

    /**
     * These accessors touch the fields directly and are the methods the proxy subclass overrides.
     * On an unmanaged object the fields are the real storage.
     */
    @Override
    public String realmGet$audioUrl() {
        return audioUrl;
    }

    @Override
    public String realmGet$chapter() {
        return chapter;
    }

    @Override
    public long realmGet$createdAt() {
        return createdAt;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$itemId() {
        return itemId;
    }

    @Override
    public String realmGet$name() {
        return name;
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
    public String realmGet$thumbUrl() {
        return thumbUrl;
    }

    @Override
    public String realmGet$videoId() {
        return videoId;
    }

    @Override
    public String realmGet$videoUrl() {
        return videoUrl;
    }

    @Override
    public void realmSet$audioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    @Override
    public void realmSet$chapter(String chapter) {
        this.chapter = chapter;
    }

    @Override
    public void realmSet$createdAt(long createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$itemId(String itemId) {
        this.itemId = itemId;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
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
    public void realmSet$thumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    @Override
    public void realmSet$videoId(String videoId) {
        this.videoId = videoId;
    }

    @Override
    public void realmSet$videoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}

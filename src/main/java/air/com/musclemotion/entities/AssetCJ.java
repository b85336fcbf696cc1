/*
 * Realm-stored asset for one body part, filled by Gson from JSON with an id, paid flag, title,
 * video URL and a list of JCMLayer entries. assetType is marked @Expose with both directions off
 * and has a setter, so code can set it after parsing.
 */
package air.com.musclemotion.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class AssetCJ extends RealmObject {

    /**
     * The primary key is body_part, not id, so Realm keeps at most one asset per body part while
     * the same id may appear on several rows.
     */
    @PrimaryKey
    @SerializedName("body_part")
    private String bodyPart;

    @SerializedName("id")
    private String id;

    @Expose(deserialize = false, serialize = false)
    @SerializedName("assetType")
    private String assetType;

    @SerializedName("is_paid")
    private boolean isPaid;

    @SerializedName("title")
    private String title;

    @SerializedName("video_url")
    private String videoUrl;

    /**
     * The list holds links to JCMLayer objects; setLayers replaces the reference to the whole list
     * rather than merging entries.
     */
    @SerializedName("layers")
    private RealmList<JCMLayer> layers;


    public String getBodyPart() {
        return bodyPart;
    }

    public void setBodyPart(String bodyPart) {
        this.bodyPart = bodyPart;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAssetType() {
        return assetType;
    }

    public void setAssetType(String assetType) {
        this.assetType = assetType;
    }

    public boolean isPaid() {
        return isPaid;
    }

    public void setPaid(boolean paid) {
        isPaid = paid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public RealmList<JCMLayer> getLayers() {
        return layers;
    }

    public void setLayers(RealmList<JCMLayer> layers) {
        this.layers = layers;
    }
}

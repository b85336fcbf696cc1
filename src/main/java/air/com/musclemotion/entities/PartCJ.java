/*
 * Realm object filled from JSON by SerializedName keys. Its id is the primary key, so storing a
 * part again with the same id replaces it. Its actions are a RealmList of ActionCJ, which Realm
 * keeps as links to those objects.
 */
package air.com.musclemotion.entities;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A part of a sub-muscle: where it starts and ends, its pictures and its actions.
 */
public class PartCJ extends RealmObject {

    @PrimaryKey
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("origin")
    private String origin;
    @SerializedName("insertion")
    private String insertion;
    @SerializedName("image_url")
    private String imageUrl;
    @SerializedName("overlay_image_url")
    private String overlayImageUrl;
    /**
     * Holds the "thumbnail_image_url" value under the shorter name thumb.
     */
    @SerializedName("thumbnail_image_url")
    private String thumb;
    @SerializedName("actions")
    private RealmList<ActionCJ> actions;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getOrigin() {
        return origin;
    }

    public String getInsertion() {
        return insertion;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getOverlayImageUrl() {
        return overlayImageUrl;
    }

    public String getThumb() {
        return thumb;
    }

    public RealmList<ActionCJ> getActions() {
        return actions;
    }
}

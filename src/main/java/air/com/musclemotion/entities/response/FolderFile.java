/*
 * Represents one saved video inside a folder, parsed by Gson and stored in Realm. Its index is the
 * only field with a setter, so reordering a folder changes indexes in place while the rest stays
 * as the server sent it.
 */
package air.com.musclemotion.entities.response;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A video saved in a folder, at its place (index) in the folder.
 */
public class FolderFile extends RealmObject {

    /**
     * Realm allows one row per id, so the same saved video cannot be stored twice as separate
     * rows.
     */
    @PrimaryKey
    @SerializedName("id")
    private String id;
    /**
     * This is the video's position within the folder; OrderedFile pairs an id with this same kind
     * of index.
     */
    @SerializedName("index")
    private int index;
    @SerializedName("general_theory_id")
    private String generalTheoryId;
    @SerializedName("general_exercise_id")
    private String generalExerciseId;

    /**
     * chapter and section are plain strings taken from the JSON, not the Section enum, so they
     * hold whatever values the server sends.
     */
    @SerializedName("chapter")
    private String chapter;

    @SerializedName("section")
    private String section;

    @SerializedName("item_id")
    private String itemId;

    @SerializedName("asset_id")
    private String assetId;

    @SerializedName("name")
    private String name;

    @SerializedName("thumbnail_image_url")
    private String thumbnailImageUrl;

    @SerializedName("asset_url")
    private String assetUrl;

    @SerializedName("is_paid")
    private boolean isPaid;

    public String getId() {
        return id;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getChapter() {
        return chapter;
    }

    public String getSection() {
        return section;
    }

    public String getItemId() {
        return itemId;
    }

    public String getAssetId() {
        return assetId;
    }

    public String getName() {
        return name;
    }

    public String getThumbnailImageUrl() {
        return thumbnailImageUrl;
    }

    public String getAssetUrl() {
        return assetUrl;
    }

    public boolean isPaid() {
        return isPaid;
    }
}

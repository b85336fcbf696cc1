package air.com.musclemotion.entities;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * An exercise's highlighted area on the body picture, for one muscle or body part.
 */
public class JCEArea extends RealmObject {

    @SerializedName("area_image_url")
    private String areaImage;
    @SerializedName("muscle_id")
    private String muscleId;
    @SerializedName("body_part_id")
    private String bodyPartId;

    public String getImageUrl() {
        return areaImage;
    }

    public String getMuscleId() {
        return muscleId;
    }
}

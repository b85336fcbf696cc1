/*
 * Realm record, mapped from JSON by Gson, that ties an image URL to a muscle id and a SubBoneCJ;
 * BoneStop keeps these in its clickables list. Every field is a plain getter and setter pair with
 * no checks, so any of them may be null.
 */
package air.com.musclemotion.entities;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class BoneClickable extends RealmObject {

    @SerializedName("image_url")
    private String imageUrl;

    @SerializedName("muscle_id")
    private String muscleId;

    @SerializedName("subbone")
    private SubBoneCJ subbone;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getMuscleId() {
        return muscleId;
    }

    public void setMuscleId(String muscleId) {
        this.muscleId = muscleId;
    }

    public SubBoneCJ getSubbone() {
        return subbone;
    }

    public void setSubbone(SubBoneCJ subbone) {
        this.subbone = subbone;
    }
}

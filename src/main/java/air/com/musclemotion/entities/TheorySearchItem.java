/*
 * Realm-stored search result that points either at a theory or at an exercise, with a name,
 * thumbnail, paid and coming-soon flags and a first video. A non-empty theoryId drives both
 * getAvailableId and getType, so the two always agree: a theory hit gives its theoryId and type
 * "theory", and anything else gives the exerciseId and "exercise".
 */
package air.com.musclemotion.entities;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class TheorySearchItem extends RealmObject {

    @SerializedName("theory_id")
    private String theoryId;

    @SerializedName("id")
    @PrimaryKey
    private String id;

    @SerializedName("exercise_id")
    private String exerciseId;
    /**
     * Has no SerializedName, so Gson maps it from the field name "name".
     */
    private String name;
    @SerializedName("thumbnail_image_url")
    private String thumbUrl;
    @SerializedName("is_paid")
    private boolean isPaid;
    /**
     * Like the other Expose(false, false) fields, this is only skipped when Gson is built to
     * exclude fields without Expose.
     */
    @Expose(serialize = false, deserialize = false)
    @SerializedName("section")
    private String section;

    @SerializedName("comingsoon")
    private boolean comingsoon;

    @SerializedName("first_video")
    private String firstVideo;

    /**
     * TextUtils.isEmpty treats null and "" alike. A theoryId of "" with exerciseId "e1" gives
     * "e1", and when both are null the result is null, hence Nullable.
     */
    @Nullable
    public String getAvailableId() {
        return !TextUtils.isEmpty(theoryId) ? theoryId : exerciseId;
    }

    public String getExerciseId() {
        return exerciseId;
    }

    public String getFirstVideo() {
        return firstVideo;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSection() {
        return section;
    }

    public String getTheoryId() {
        return theoryId;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    /**
     * Only theoryId is checked, so the result is "exercise" even when exerciseId is empty too.
     */
    public String getType() {
        return !TextUtils.isEmpty(theoryId) ? "theory" : "exercise";
    }

    public boolean isComingsoon() {
        return comingsoon;
    }

    public boolean isPaid() {
        return isPaid;
    }

    public void setComingsoon(boolean comingsoon) {
        this.comingsoon = comingsoon;
    }

    public void setExerciseId(String exerciseId) {
        this.exerciseId = exerciseId;
    }

    public void setFirstVideo(String firstVideo) {
        this.firstVideo = firstVideo;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPaid(boolean paid) {
        isPaid = paid;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public void setTheoryId(String theoryId) {
        this.theoryId = theoryId;
    }

    public void setThumbUrl(String thumb) {
        this.thumbUrl = thumb;
    }
}

/*
 * Muscle entry stored in Realm and filled by Gson from the JSON keys id, name, name_en, is_paid,
 * comingsoon, thumbnail_image_url and first_video, with a getter and setter for each field.
 */
package air.com.musclemotion.entities;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class MuscleItemCJ extends RealmObject {
    /**
     * The id is the Realm primary key, so Realm holds at most one row per id.
     */
    @PrimaryKey
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("name_en")
    private String nameEnglish;
    @SerializedName("is_paid")
    private boolean isPaid;
    @SerializedName("comingsoon")
    private boolean comingsoon;
    @SerializedName("thumbnail_image_url")
    private String thumbUrl;
    @SerializedName("first_video")
    private String firstVideo;

    /**
     * Realm needs this public no-argument constructor to build managed objects.
     */
    public MuscleItemCJ() {
    }

    /**
     * Fills only id and name; the other strings stay null and both flags stay false until they are
     * set or deserialized.
     */
    public MuscleItemCJ(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getFirstVideo() {
        return firstVideo;
    }

    public boolean isComingsoon() {
        return comingsoon;
    }

    public boolean isPaid() {
        return isPaid;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public void setComingsoon(boolean comingsoon) {
        this.comingsoon = comingsoon;
    }

    public void setPaid(boolean paid) {
        isPaid = paid;
    }

    public void setFirstVideo(String firstVideo) {
        this.firstVideo = firstVideo;
    }

    public String getNameEnglish() {
        return nameEnglish;
    }

    public void setNameEnglish(String nameEnglish) {
        this.nameEnglish = nameEnglish;
    }
}

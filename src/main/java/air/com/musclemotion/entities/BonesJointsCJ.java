/*
 * Realm record for a bones-and-joints entry, read from JSON by Gson, with names, a thumbnail URL,
 * a first video, and coming-soon and paid flags. Rows are keyed and indexed on bonesJointsID,
 * taken from the bones_joints_id key, which is separate from the plain id field.
 */
package air.com.musclemotion.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

public class BonesJointsCJ extends RealmObject {
    /**
     * Primary key: Realm keeps one row per value of this field, so the id field alone does not
     * identify a stored row.
     */
    @SerializedName("bones_joints_id")
    @Index
    @PrimaryKey
    private String bonesJointsID;
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("name_en")
    private String nameEnglish;
    @SerializedName("thumbnail_image_url")
    private String thumbUrl;
    @SerializedName("first_video")
    private String firstVideo;

    @SerializedName("comingsoon")
    private boolean comingsoon;

    @SerializedName("is_paid")
    private boolean isPaid;

    @Expose(serialize = false, deserialize = false)
    @SerializedName("type")
    private String type;

    /**
     * Realm needs this no-argument constructor once another constructor is declared.
     */
    public BonesJointsCJ() {
    }

    /**
     * Sets only id and name; bonesJointsID, the primary key, stays null until setBonesJointsID is
     * called.
     */
    public BonesJointsCJ(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getBonesJointsID() {
        return bonesJointsID;
    }

    public void setBonesJointsID(String bonesJointsID) {
        this.bonesJointsID = bonesJointsID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNameEnglish() {
        return nameEnglish;
    }

    public void setNameEnglish(String nameEnglish) {
        this.nameEnglish = nameEnglish;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFirstVideo() {
        return firstVideo;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public void setFirstVideo(String firstVideo) {
        this.firstVideo = firstVideo;
    }

    public boolean isComingsoon() {
        return comingsoon;
    }

    public void setComingsoon(boolean comingsoon) {
        this.comingsoon = comingsoon;
    }

    public boolean isPaid() {
        return isPaid;
    }

    public void setPaid(boolean paid) {
        isPaid = paid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}

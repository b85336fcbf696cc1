/*
 * Realm-stored action plane keyed by id, filled by Gson from JSON, that links the muscles it
 * involves through id strings, holds a list of ActionVideo objects and a thumbnail URL. Only id,
 * muscleIds, name and comingsoon have setters; the videos list and thumbnail URL are reached only
 * through getters, so they come from Gson writing the fields directly.
 */
package air.com.musclemotion.entities;

import air.com.musclemotion.realm.RealmString;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ActionPlaneCJ extends RealmObject {
    @SerializedName("id")
    @PrimaryKey
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("comingsoon")
    private boolean comingsoon;

    /**
     * Each muscle id is a RealmString element rather than a bare String, so code comparing ids
     * must go through that wrapper instead of comparing list elements with a String.
     */
    @SerializedName("muscle_ids")
    private RealmList<RealmString> muscleIds;

    @SerializedName("videos")
    private RealmList<ActionVideo> videos;

    @SerializedName("thumbnail_image_url")
    private String thumbnailImageUrl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public RealmList<RealmString> getMuscleIds() {
        return muscleIds;
    }

    public void setMuscleIds(RealmList<RealmString> muscleIds) {
        this.muscleIds = muscleIds;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the same list that the JSON key videos fills.
     */
    public RealmList<ActionVideo> getVideosCJ() {
        return videos;
    }

    public boolean isComingsoon() {
        return comingsoon;
    }

    public void setComingsoon(boolean comingsoon) {
        this.comingsoon = comingsoon;
    }


    public String getThumbnailImageUrl() {
        return thumbnailImageUrl;
    }

    /**
     * The lists print through their own toString, so each ActionVideo shows its id, videoUrl and
     * subtitlesUrl; comingsoon is left out of the output.
     */
    @Override
    public String toString() {
        return "ActionPlaneCJ{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", muscleIds=" + muscleIds +
                ", videos=" + videos +
                ", thumbnailImageUrl=" + thumbnailImageUrl +
                '}';
    }
}

/*
 * Couples one ExerciseBodySides object with a video URL, both parsed from JSON and kept in Realm.
 * Unlike JCMLayer, sides here is a single linked object rather than a list.
 */
package air.com.musclemotion.entities;

import com.google.gson.annotations.SerializedName;

import io.realm.LayerRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class Layer extends RealmObject implements LayerRealmProxyInterface {

    /**
     * A Realm link to one ExerciseBodySides. It is null when "sides" is missing from the JSON.
     */
    @SerializedName("sides")
    private ExerciseBodySides sides;
    /**
     * Read from "video_url". All access goes through the realm accessors below.
     */
    @SerializedName("video_url")
    private String videoUrl;

    public Layer() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public ExerciseBodySides getSides() {
        return realmGet$sides();
    }

    public String getVideoUrl() {
        return realmGet$videoUrl();
    }

    public void setSides(ExerciseBodySides sides) {
        realmSet$sides(sides);
    }

    public void setVideoUrl(String videoUrl) {
        realmSet$videoUrl(videoUrl);
    }

    @Override
    public ExerciseBodySides realmGet$sides() {
        return sides;
    }

    @Override
    public String realmGet$videoUrl() {
        return videoUrl;
    }

    @Override
    public void realmSet$sides(ExerciseBodySides sides) {
        this.sides = sides;
    }

    @Override
    public void realmSet$videoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}

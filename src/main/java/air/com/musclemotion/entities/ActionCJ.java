/*
 * Realm-stored action record that Gson fills from the JSON keys id, name, comingsoon and videos,
 * with id as the Realm primary key.
 */
package air.com.musclemotion.entities;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ActionCJ extends RealmObject {
    /**
     * The primary key lets Realm hold at most one stored row per id; copying in a second object
     * with the same id needs an update-style insert, or Realm throws.
     */
    @SerializedName("id")
    @PrimaryKey
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("comingsoon")
    private boolean comingsoon;

    /**
     * The list holds links to ActionVideo objects, which carry their own primary key, so one
     * stored video can be linked from several actions.
     */
    @SerializedName("videos")
    private RealmList<ActionVideo> videos;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isComingsoon() {
        return comingsoon;
    }

    public void setComingsoon(boolean comingsoon) {
        this.comingsoon = comingsoon;
    }

    public RealmList<ActionVideo> getVideos() {
        return videos;
    }

    public void setVideo(RealmList<ActionVideo> videos) {
        this.videos = videos;
    }
}

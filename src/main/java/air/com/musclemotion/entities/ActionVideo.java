/*
 * Realm-stored video entry keyed by id, read by Gson from the JSON keys id, video_url and
 * subtitles_url, holding the address of a video and of its subtitles.
 */
package air.com.musclemotion.entities;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ActionVideo extends RealmObject {
    @SerializedName("id")
    @PrimaryKey
    private String id;

    @SerializedName("video_url")
    private String videoUrl;

    @SerializedName("subtitles_url")
    private String subtitlesUrl;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getSubtitlesUrl() {
        return subtitlesUrl;
    }

    public void setSubtitlesUrl(String subtitlesUrl) {
        this.subtitlesUrl = subtitlesUrl;
    }

    /**
     * Used when ActionPlaneCJ prints its videos list; every value is wrapped in quotes, so an
     * unset field shows as 'null' in quotes, for example videoUrl='null'.
     */
    @Override
    public String toString() {
        return "ActionVideo{" +
                "id='" + id + '\'' +
                ", videoUrl='" + videoUrl + '\'' +
                ", subtitlesUrl='" + subtitlesUrl + '\'' +
                '}';
    }
}

package air.com.musclemotion.entities;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * Has no primary key, so every saved copy becomes its own Realm row. Fields map to name, audio_url,
 * video_url and subtitles_url.
 */
public class OriginMuscle extends RealmObject {
    @SerializedName("name")
    private String name;
    @SerializedName("audio_url")
    private String audioUrl;
    @SerializedName("video_url")
    private String videoUrl;
    @SerializedName("subtitles_url")
    private String subtitlesUrl;

    public String getName() {
        return name;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getSubtitlesUrl() {
        return subtitlesUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

}

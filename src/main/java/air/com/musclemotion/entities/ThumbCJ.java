/*
 * Stores a thumbnail in Realm as a content path and a video value, read from JSON keys of the same
 * names, and derives a full URL from the content.
 */
package air.com.musclemotion.entities;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class ThumbCJ extends RealmObject {

    @SerializedName("content")
    private String content;
    @SerializedName("video")
    private String video;

    public ThumbCJ() {
    }

    public ThumbCJ(String content, String video) {
        this.content = content;
        this.video = video;
    }

    public String getContent() {
        return content;
    }

    /**
     * Content that starts with http is returned as is; anything else, e.g. abc.mp4, is appended to
     * the fixed videos base, giving that base followed by abc.mp4. A null content throws a
     * NullPointerException.
     */
    public String getUrl() {
        return content.startsWith("http")
                ? content
                : new StringBuilder().append("http://content.example/videos/").append(content).toString();
    }

    public String getVideo() {
        return video;
    }

    /**
     * Uses the same http prefix test as getUrl, so it is true exactly when getUrl returns content
     * unchanged.
     */
    public boolean isPart() {
        return content.startsWith("http");
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setVideo(String video) {
        this.video = video;
    }
}

/*
 * Holds one video's URL and id, along with optional item, parent, audio, subtitle, chapter, title,
 * section and type metadata, and can travel between Android components as a Parcelable or be
 * Java-serialized. Each constructor fills a different subset of fields; the fields it skips stay
 * null or false until a setter runs. The static helpers convert between lowercase type strings and
 * VideoType, and getIdWithVideoType and createIdWithVideoType join an id and a type string with an
 * underscore. The Parcel constructor and writeToParcel must handle the same strings in the same
 * order.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.AppUtils2;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;

public class VideoData implements Serializable, Parcelable {
    @NonNull
    private final String videoUrl;
    /**
     * Not final, unlike videoUrl, because setVideoId can replace it after construction.
     */
    @NonNull
    private String videoId;
    @Nullable
    private String itemId;
    @Nullable
    private String parentId;
    @Nullable
    private String videoChapter;
    @Nullable
    private String videoTitle;
    @Nullable
    private String subtitlesUrl;
    /**
     * Raw type text such as "origin". It is mapped through getVideoTypeFromString, and any text
     * that matches no case becomes NONE.
     */
    @Nullable
    private String videoType;
    /**
     * Only the constructor that takes a boolean and setPaid change this; every other constructor
     * leaves it false.
     */
    private boolean isPaid;
    /**
     * Public, so callers can write it directly without going through getAudioUrl.
     */
    @Nullable
    public String audioUrl;

    /**
     * Only setGeneralId and the Parcel constructor assign it; the other constructors leave it
     * null.
     */
    private String generalId;
    @Nullable
    private String section;

    /**
     * NONE covers any type string that getVideoTypeFromString does not recognise, and it converts
     * back to an empty string.
     */
    public enum VideoType {
        NONE, ORIGIN, STRENGTHENING, STRETCHING
    }

    /**
     * Android finds this static field to rebuild instances from a Parcel; each element of newArray
     * starts as null.
     */
    public static final Creator<VideoData> CREATOR = new Creator<VideoData>() {
        @Override
        public VideoData createFromParcel(Parcel in) {
            return new VideoData(in);
        }

        @Override
        public VideoData[] newArray(int size) {
            return new VideoData[size];
        }
    };

    public VideoData(@NonNull String videoUrl, @NonNull String videoId, @Nullable String audioUrl) {
        this.videoUrl = videoUrl;
        this.videoId = videoId;
        this.audioUrl = audioUrl;
    }

    /**
     * Chains to the three-argument constructor, then adds itemId and subtitlesUrl.
     */
    public VideoData(@NonNull String videoUrl, @NonNull String videoId, @Nullable String audioUrl, @NonNull String itemId, @Nullable String subtitlesUrl) {
        this(videoUrl, videoId, audioUrl);
        this.itemId = itemId;
        this.audioUrl = audioUrl;
        this.subtitlesUrl = subtitlesUrl;
    }

    /**
     * Assigns its four fields directly instead of chaining, so itemId, chapter and title stay
     * null.
     */
    public VideoData(@NonNull String videoUrl, @NonNull String videoId, @Nullable String audioUrl, @Nullable String subtitlesUrl) {
        this.videoUrl = videoUrl;
        this.videoId = videoId;
        this.audioUrl = audioUrl;
        this.subtitlesUrl = subtitlesUrl;
    }

    public VideoData(@NonNull String videoUrl, @NonNull String videoId, @Nullable String audioUrl, @Nullable String subtitlesUrl, boolean isPaid) {
        this(videoUrl, videoId, audioUrl, subtitlesUrl);
        this.isPaid = isPaid;
    }

    /**
     * Builds on the three-argument constructor and adds chapter, title and subtitles; itemId stays
     * null until setItemId is called.
     */
    public VideoData(@NonNull String videoUrl, @NonNull String videoId, String audioUrl, @Nullable String videoChapter, @Nullable String videoTitle, @Nullable String subtitlesUrl) {
        this(videoUrl, videoId, audioUrl);
        this.videoChapter = videoChapter;
        this.videoTitle = videoTitle;
        this.subtitlesUrl = subtitlesUrl;
    }

    /**
     * Reads in exactly the order writeToParcel writes; reordering either side shifts every later
     * value into the wrong field.
     */
    public VideoData(Parcel in) {
        videoUrl = in.readString();
        videoId = in.readString();
        itemId = in.readString();
        parentId = in.readString();
        audioUrl = in.readString();
        videoChapter = in.readString();
        videoTitle = in.readString();
        section = in.readString();
        subtitlesUrl = in.readString();
        videoType = in.readString();
        generalId = in.readString();
    }

    @Nullable
    public String getAudioUrl() {
        return audioUrl;
    }

    public String getGeneralId() {
        return generalId;
    }

    /**
     * Returns null when no type is set. Otherwise the type goes through the enum, so unknown text
     * gives an empty suffix. For example, itemId "42" gives "42_stretching" for "stretching" and
     * "42_" for "other". A null itemId shows up as "null" through string concatenation.
     */
    public String getIdWithVideoType() {
        if (videoType == null) {
            return null;
        } else {
            VideoType videoTypeEnum = getVideoTypeFromString(videoType);
            return itemId + "_" + getVideoTypeStringFromEnum(videoTypeEnum);
        }
    }

    @Nullable
    public String getItemId() {
        return itemId;
    }

    @Nullable
    public String getParentId() {
        return parentId;
    }

    @Nullable
    public String getSection() {
        return section;
    }

    @Nullable
    public String getSubtitlesUrl() {
        return subtitlesUrl;
    }

    @Nullable
    public String getVideoChapter() {
        return videoChapter;
    }

    @NonNull
    public String getVideoId() {
        return videoId;
    }

    @Nullable
    public String getVideoTitle() {
        return videoTitle;
    }

    public String getVideoType() {
        return videoType;
    }

    @NonNull
    public String getVideoUrl() {
        return videoUrl;
    }

    public boolean isPaid() {
        return isPaid;
    }

    public void setGeneralId(String generalId) {
        this.generalId = generalId;
    }

    public void setItemId(@Nullable String itemId) {
        this.itemId = itemId;
    }

    public void setPaid(boolean paid) {
        isPaid = paid;
    }

    public void setParentId(@Nullable String parentId) {
        this.parentId = parentId;
    }

    public void setSection(@Nullable String section) {
        this.section = section;
    }

    public void setSubtitlesUrl(@Nullable String subtitlesUrl) {
        this.subtitlesUrl = subtitlesUrl;
    }

    public void setVideoChapter(@Nullable String videoChapter) {
        this.videoChapter = videoChapter;
    }

    public void setVideoId(@NonNull String videoId) {
        this.videoId = videoId;
    }

    public void setVideoTitle(@Nullable String videoTitle) {
        this.videoTitle = videoTitle;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }

    public static VideoType getVideoTypeFromString(String videoType) {
        // Matching is case-sensitive, so "Origin" maps to NONE. A switch on a null String throws
        // NullPointerException.
        switch (videoType) {
            case "origin":
                return VideoType.ORIGIN;
            case "strengthening":
                return VideoType.STRENGTHENING;
            case "stretching":
                return VideoType.STRETCHING;
            default:
                return VideoType.NONE;
        }
    }

    /**
     * Works from the given id and enum rather than from fields. It starts the builder from videoId
     * and "_" through AppUtils2.newBuilderTwo and then appends the type string, which is empty for
     * NONE.
     */
    public static String createIdWithVideoType(String videoId, VideoType videoType) {
        String typeString = getVideoTypeStringFromEnum(videoType);
        return AppUtils2.newBuilderTwo(videoId, "_")
                .append(typeString).toString();
    }

    /**
     * Inverse of getVideoTypeFromString for the three named types. A null enum makes the switch
     * throw NullPointerException.
     */
    public static String getVideoTypeStringFromEnum(VideoType videoType) {
        switch (videoType) {
            case ORIGIN:
                return "origin";
            case STRENGTHENING:
                return "strengthening";
            case STRETCHING:
                return "stretching";
            default:
                return "";
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(videoUrl);
        parcel.writeString(videoId);
        parcel.writeString(itemId);
        parcel.writeString(parentId);
        parcel.writeString(audioUrl);
        parcel.writeString(videoChapter);
        parcel.writeString(videoTitle);
        parcel.writeString(section);
        parcel.writeString(subtitlesUrl);
        parcel.writeString(videoType);
        parcel.writeString(generalId);
    }

    /**
     * Used when only an id and a chapter are known; videoUrl is final and non-null, so it gets an
     * empty string here.
     */
    public VideoData(@NonNull String videoId, @Nullable String videoChapter) {
        this.videoUrl = "";
        this.videoId = videoId;
        this.videoChapter = videoChapter;
    }
}

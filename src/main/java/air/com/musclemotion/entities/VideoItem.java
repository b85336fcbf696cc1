/*
 * Bundles the data for one item: ids, texts, availability flags, like state, media URLs, attached
 * VideoData and an int type code taken from the constants below. Several constructors fill
 * different subsets of fields, and the like-aware ones also mark the item as a like type. It
 * crosses Android component boundaries as a Parcelable, where writeToParcel and the Parcel
 * constructor must keep identical field order. Equality and hashing rest on a fixed six-field
 * identity, so items that differ only in media or like state compare equal.
 */
package air.com.musclemotion.entities;

import air.com.musclemotion.model.VideoData;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Objects;

public class VideoItem implements Serializable, Parcelable {
    /**
     * Values for the type field: -1 and 0 through 9 are all distinct, and since equals compares
     * type, two items with the same ids but different codes are unequal.
     */
    public static final int VIEW_TYPE_EMPTY = -1;

    public static final int TYPE_CONTENT = 0;
    public static final int TYPE_NEWS_THEORY = 1;
    public static final int TYPE_NEWS_EXERCISE = 2;
    public static final int TYPE_PROGRESS = 3;
    public static final int TYPE_EXERCISE = 4;
    public static final int TYPE_MUSCULAR = 5;
    public static final int TYPE_SKELETAL = 6;
    public static final int TYPE_THEORY_PROGRESS = 7;
    public static final int TYPE_PROGRAM = 8;
    public static final int TYPE_LIKE = 9;

    private String id;
    private String theoryId;
    private String title;
    private String text;
    private String subtitle;
    /**
     * available and comingsoon are independent flags; besides the Parcel constructor, only the
     * ten-argument constructor and setComingsoon set comingsoon, so other constructors leave it
     * false.
     */
    private boolean available;
    private boolean comingsoon;
    private int type;
    /**
     * isLikeType says whether isLiked carries meaning; it becomes true through the like-aware
     * constructors or setLiked, and after construction only setLikeType(false) clears it.
     */
    private boolean isLiked;
    private boolean isLikeType;
    @Nullable
    private String likedVideoId;
    private String imageUrl;
    private String videoMP4;
    private String assetId;
    private String itemId;
    private String assetUrl;
    private String audioUrl;
    private String videoChapter;
    private VideoData videoData;
    private ArrayList<VideoData> videosData;
    private String section;
    @Nullable
    private String subtitlesUrl;
    private String subType;

    public VideoItem() {
    }

    /**
     * Basic form: leaves theoryId, media fields, like state and comingsoon at their defaults, so
     * isLikeType is false.
     */
    public VideoItem(String id,
                     String title,
                     String subtitle,
                     String text,
                     boolean available,
                     int type,
                     String imageUrl) {
        this.id = id;
        this.title = title;
        this.text = text;
        this.subtitle = subtitle;
        this.available = available;
        this.type = type;
        this.imageUrl = imageUrl;
    }

    /**
     * Like-aware form; it always sets isLikeType true, whatever value isLiked has, so an unliked
     * item is still treated as a like type.
     */
    public VideoItem(String id,
                     String title,
                     String subtitle,
                     String text,
                     boolean available,
                     boolean comingsoon,
                     int type,
                     String imageUrl,
                     boolean isLiked,
                     @Nullable String likedVideoId) {
        this.id = id;
        this.title = title;
        this.text = text;
        this.subtitle = subtitle;
        this.available = available;
        this.comingsoon = comingsoon;
        this.type = type;
        this.imageUrl = imageUrl;
        this.isLiked = isLiked;
        this.isLikeType = true;
        this.likedVideoId = likedVideoId;
    }

    /**
     * Same as the previous constructor without comingsoon, which therefore stays false.
     */
    public VideoItem(String id,
                     String title,
                     String subtitle,
                     String text,
                     boolean available,
                     int type,
                     String imageUrl,
                     boolean isLiked,
                     @Nullable String likedVideoId) {
        this.id = id;
        this.title = title;
        this.text = text;
        this.subtitle = subtitle;
        this.available = available;
        this.type = type;
        this.imageUrl = imageUrl;
        this.isLiked = isLiked;
        this.isLikeType = true;
        this.likedVideoId = likedVideoId;
    }

    /**
     * Asset-based form: id stays null, so equality for such items is decided by assetId, itemId,
     * title, available and type.
     */
    public VideoItem(String assetId,
                     String itemId,
                     String title,
                     String subtitle,
                     String text,
                     boolean available,
                     int type,
                     String imageUrl) {
        this.assetId = assetId;
        this.itemId = itemId;
        this.title = title;
        this.text = text;
        this.subtitle = subtitle;
        this.available = available;
        this.type = type;
        this.imageUrl = imageUrl;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; a Parcel has no field names, so
     * adding, removing or reordering a field on one side without the other shifts every later
     * read. The two flags written as bytes are restored by comparing with zero, so 1 gives true.
     */
    public VideoItem(Parcel in) {
        id = in.readString();
        theoryId = in.readString();
        title = in.readString();
        text = in.readString();
        subtitle = in.readString();
        available = in.readByte() != 0;
        comingsoon = in.readByte() != 0;
        type = in.readInt();
        videoMP4 = in.readString();
        imageUrl = in.readString();
        assetId = in.readString();
        itemId = in.readString();
        assetUrl = in.readString();
        audioUrl = in.readString();
        videoChapter = in.readString();
        // Both calls restore null when null was written: writeParcelable marks a null object, and
        // writeTypedList writes a -1 length for a null list.
        videoData = in.readParcelable(VideoData.class.getClassLoader());
        videosData = in.createTypedArrayList(VideoData.CREATOR);
        section = in.readString();
        subtitlesUrl = in.readString();
        likedVideoId = in.readString();
        subType = in.readString();
        isLikeType = in.readBoolean();
        isLiked = in.readBoolean();
    }

    public static final Creator<VideoItem> CREATOR = new Creator<VideoItem>() {
        @Override
        public VideoItem createFromParcel(Parcel in) {
            return new VideoItem(in);
        }

        @Override
        public VideoItem[] newArray(int size) {
            return new VideoItem[size];
        }
    };

    /**
     * Compares the same six fields that hashCode hashes; text, subtitle, URLs, videoData, isLiked
     * and likedVideoId are ignored, so toggling a like changes neither equality nor hash.
     * getClass() rather than instanceof means a subclass instance never equals a plain VideoItem.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;
        VideoItem item = (VideoItem) object;
        return available == item.available &&
                type == item.type &&
                Objects.equals(id, item.id) &&
                Objects.equals(title, item.title) &&
                Objects.equals(assetId, item.assetId) &&
                Objects.equals(itemId, item.itemId);
    }

    public String getAssetId() {
        return assetId;
    }

    public String getAssetUrl() {
        return assetUrl;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return imageUrl;
    }

    public String getItemId() {
        return itemId;
    }

    @Nullable
    public String getLikedVideoId() {
        return likedVideoId;
    }

    public String getSection() {
        return section;
    }

    public String getSubType() {
        return subType;
    }

    public String getSubtitle() {
        return subtitle;
    }

    @Nullable
    public String getSubtitlesUrl() {
        return subtitlesUrl;
    }

    public String getText() {
        return text;
    }

    public String getTheoryId() {
        return theoryId;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getVideoChapter() {
        return videoChapter;
    }

    public VideoData getVideoData() {
        return videoData;
    }

    public String getVideoMP4() {
        return videoMP4;
    }

    /**
     * Returns the stored list itself, so changes made by the caller affect this item.
     */
    public ArrayList<VideoData> getVideosData() {
        return videosData;
    }

    /**
     * Hashes exactly the fields equals compares, so equal items hash alike; changing id, title,
     * available, type, assetId or itemId while the item is a HashSet element or HashMap key
     * strands it.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, title, available, type, assetId, itemId);
    }

    public boolean isAvailable() {
        return available;
    }

    public boolean isComingsoon() {
        return comingsoon;
    }

    public boolean isLikeType() {
        return isLikeType;
    }

    public boolean isLiked() {
        return isLiked;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public void setAssetUrl(String assetUrl) {
        this.assetUrl = assetUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public void setComingsoon(boolean comingsoon) {
        this.comingsoon = comingsoon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    /**
     * Returns this so calls can be chained, e.g. new VideoItem().setLikeType(false).setSubType(s).
     */
    public VideoItem setLikeType(boolean likeType) {
        isLikeType = likeType;
        return this;
    }

    /**
     * Setting a like value also forces isLikeType true, so calling setLiked(false) still marks the
     * item as a like type.
     */
    public void setLiked(boolean liked) {
        isLiked = liked;
        isLikeType = true;
    }

    public void setLikedVideoId(@Nullable String likedVideoId) {
        this.likedVideoId = likedVideoId;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public VideoItem setSubType(String subType) {
        this.subType = subType;
        return this;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setSubtitlesUrl(@Nullable String subtitlesUrl) {
        this.subtitlesUrl = subtitlesUrl;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTheoryId(String theoryId) {
        this.theoryId = theoryId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVideoChapter(String videoChapter) {
        this.videoChapter = videoChapter;
    }

    public void setVideoData(VideoData videoData) {
        this.videoData = videoData;
    }

    public void setVideoMP4(String videoMP4) {
        this.videoMP4 = videoMP4;
    }

    public void setVideosData(ArrayList<VideoData> videosData) {
        this.videosData = videosData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes booleans two ways: available and comingsoon as bytes, isLikeType and isLiked with
     * writeBoolean at the end; the Parcel constructor must read each with the matching call at the
     * same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(theoryId);
        dest.writeString(title);
        dest.writeString(text);
        dest.writeString(subtitle);
        dest.writeByte((byte) (available ? 1 : 0));
        dest.writeByte((byte) (comingsoon ? 1 : 0));
        dest.writeInt(type);
        dest.writeString(videoMP4);
        dest.writeString(imageUrl);
        dest.writeString(assetId);
        dest.writeString(itemId);
        dest.writeString(assetUrl);
        dest.writeString(audioUrl);
        dest.writeString(videoChapter);
        dest.writeParcelable(videoData, flags);
        dest.writeTypedList(videosData);
        dest.writeString(section);
        dest.writeString(subtitlesUrl);
        dest.writeString(likedVideoId);
        dest.writeString(subType);
        dest.writeBoolean(isLikeType);
        dest.writeBoolean(isLiked);
    }

    /**
     * generalId, isDefault and mmplanId are neither written to nor read from the Parcel, so they
     * come back as null or false after a Parcel round trip, and they are outside equals and
     * hashCode. This class has no setter for generalId or mmplanId and no getter for isDefault.
     */
    private String generalId;
    private boolean isDefault;

    public String getGeneralId() {
        return generalId;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    private String mmplanId;

    public String getMmplanId() {
        return mmplanId;
    }
}

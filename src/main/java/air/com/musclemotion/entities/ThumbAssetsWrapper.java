package air.com.musclemotion.entities;

import android.graphics.drawable.AnimationDrawable;

/**
 * One exercise thumb: the content url of its image or video thumb, and what was prepared from it
 * (the downloaded image file or the animation of the video frames).
 */
public class ThumbAssetsWrapper {
    private String thumbnailContentUrl;
    private boolean video;
    private boolean available;
    private String imageFilePath;
    private AnimationDrawable videoThumb;

    public String getThumbnailContentUrl() {
        return thumbnailContentUrl;
    }

    public boolean isVideo() {
        return video;
    }

    public boolean isAvailable() {
        return available;
    }

    public String getImageFilePath() {
        return imageFilePath;
    }

    public void setImageFilePath(String imageFilePath) {
        this.imageFilePath = imageFilePath;
    }

    public AnimationDrawable getVideoThumb() {
        return videoThumb;
    }

    public void setVideoThumb(AnimationDrawable videoThumb) {
        this.videoThumb = videoThumb;
    }
}

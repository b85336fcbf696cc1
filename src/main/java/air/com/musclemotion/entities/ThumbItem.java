package air.com.musclemotion.entities;

import android.graphics.drawable.AnimationDrawable;

/**
 * One thumbnail of the thumbs strip: an image (downloaded to filePath) or, for type 2, an
 * animated video thumb.
 */
public class ThumbItem {
    private int type;
    private String imageUrl;
    private String filePath;
    private transient AnimationDrawable videoThumb;
    private boolean free;

    public int getType() {
        return type;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public AnimationDrawable getVideoThumb() {
        return videoThumb;
    }

    public boolean isFree() {
        return free;
    }
}

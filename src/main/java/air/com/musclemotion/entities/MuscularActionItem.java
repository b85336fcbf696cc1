/*
 * A VideoItem that can also carry one ActionCJ; the constructor passes all its arguments to
 * VideoItem and leaves the action unset.
 */
package air.com.musclemotion.entities;

import androidx.annotation.Nullable;

/**
 * A video row of a muscle's actions page, with the action it plays.
 */
public class MuscularActionItem extends VideoItem {

    /**
     * Null until setAction is called.
     */
    private ActionCJ action;

    public MuscularActionItem(String id, String title, String subtitle, String text, boolean available,
                              boolean comingsoon, int type, String imageUrl, boolean isLiked,
                              @Nullable String likedVideoId) {
        super(id, title, subtitle, text, available, comingsoon, type, imageUrl, isLiked, likedVideoId);
    }

    public ActionCJ getAction() {
        return action;
    }

    public void setAction(ActionCJ action) {
        this.action = action;
    }
}

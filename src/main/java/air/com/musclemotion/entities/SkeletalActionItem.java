package air.com.musclemotion.entities;

import androidx.annotation.Nullable;

import java.util.ArrayList;

/**
 * A video row of a joint's actions page, with the muscles that move it; the muscles list can be
 * opened in the row.
 */
public class SkeletalActionItem extends VideoItem {

    private ArrayList<MuscleItemCJ> muscles;
    private boolean muscleOpened;

    public SkeletalActionItem(String id, String title, String subtitle, String text, boolean available,
                              boolean comingsoon, int type, String imageUrl, boolean isLiked,
                              @Nullable String likedVideoId) {
        super(id, title, subtitle, text, available, comingsoon, type, imageUrl, isLiked, likedVideoId);
    }

    public ArrayList<MuscleItemCJ> getMuscles() {
        return muscles;
    }

    public void setMuscles(ArrayList<MuscleItemCJ> muscles) {
        this.muscles = muscles;
    }

    public boolean isMuscleOpened() {
        return muscleOpened;
    }

    public void setMuscleOpened(boolean muscleOpened) {
        this.muscleOpened = muscleOpened;
    }
}

/*
 * Record of one exercise visit for analytics: the constructor takes every value and the final
 * fields keep them, with getters only. The values give the entry point and the theory
 * sub-chapters, how many videos and mistake videos the exercise has, and which of them were
 * viewed.
 */
package air.com.musclemotion.entities;

import air.com.musclemotion.model.EntryPointType;

import java.util.ArrayList;

/**
 * One visit of an exercise, kept until it is reported to analytics: where it was opened from,
 * how many of its videos and mistake videos exist and which were watched.
 */
public class ExerciseView {
    private final EntryPointType entryPoint;
    private final String theorySubChapter;
    private final String theorySubSubChapter;
    private final String exerciseId;
    private final String exerciseName;
    /**
     * Counts are stored as given; nothing here ties them to the sizes of the viewed lists.
     */
    private final int videos;
    private final int mistakeVideos;
    /**
     * The lists are kept as passed, without a copy, so later changes by the caller still show
     * here, and the getters hand out the same list objects.
     */
    private final ArrayList<Integer> videosViewed;
    private final ArrayList<Integer> mistakesVideosViewed;
    private final boolean activeMusclesClicked;
    private final boolean locked;

    public ExerciseView(EntryPointType entryPoint, String theorySubChapter, String theorySubSubChapter,
                        String exerciseId, String exerciseName, int videos, int mistakeVideos,
                        ArrayList<Integer> videosViewed, ArrayList<Integer> mistakesVideosViewed,
                        boolean activeMusclesClicked, boolean locked) {
        this.entryPoint = entryPoint;
        this.theorySubChapter = theorySubChapter;
        this.theorySubSubChapter = theorySubSubChapter;
        this.exerciseId = exerciseId;
        this.exerciseName = exerciseName;
        this.videos = videos;
        this.mistakeVideos = mistakeVideos;
        this.videosViewed = videosViewed;
        this.mistakesVideosViewed = mistakesVideosViewed;
        this.activeMusclesClicked = activeMusclesClicked;
        this.locked = locked;
    }

    public EntryPointType getEntryPoint() {
        return entryPoint;
    }

    public String getTheorySubChapter() {
        return theorySubChapter;
    }

    public String getTheorySubSubChapter() {
        return theorySubSubChapter;
    }

    public String getExerciseId() {
        return exerciseId;
    }

    public String getExerciseName() {
        return exerciseName;
    }

    public int getVideos() {
        return videos;
    }

    public int getMistakeVideos() {
        return mistakeVideos;
    }

    public ArrayList<Integer> getVideosViewed() {
        return videosViewed;
    }

    public ArrayList<Integer> getMistakesVideosViewed() {
        return mistakesVideosViewed;
    }

    public boolean isActiveMusclesClicked() {
        return activeMusclesClicked;
    }

    public boolean isLocked() {
        return locked;
    }
}

package air.com.musclemotion.model;

/**
 * Screens reported to the tracking of chapter clicks.
 */
public enum TrackEvent {
    MuscleChapterClick,
    SkeletonChapterClick
}

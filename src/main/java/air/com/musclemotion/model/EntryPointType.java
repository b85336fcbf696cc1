package air.com.musclemotion.model;

/**
 * Where the user opened a video from, for analytics.
 */
public enum EntryPointType {
    WORKOUT,
    SEARCH,
    THEORY,
    BY_MUSCLE,
    EXERCISES,
    ALTERNATIVE_EXERCISES,
    NEW,
    POPULAR,
    MUSCULAR,
    KINESIOLOGY,
    MY_COLLECTION,
    DEEP_LINK
}

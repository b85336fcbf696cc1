package air.com.musclemotion.entities;

/**
 * The two halves of the favorites and search screens.
 */
public enum Section {
    THEORY,
    EXERCISES
}

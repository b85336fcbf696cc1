/*
 * Three display modes of an exercises screen, including model-based filtering.
 */
package air.com.musclemotion.utils;

public enum ExercisesScreenMode {
    Exercises,
    ByModel,
    ExercisesFilteredByModel;
}

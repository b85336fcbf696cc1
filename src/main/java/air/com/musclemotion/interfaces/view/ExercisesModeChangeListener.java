/*
 * Declares an empty marker interface with no methods for implementers to carry.
 */
package air.com.musclemotion.interfaces.view;

public interface ExercisesModeChangeListener {
}

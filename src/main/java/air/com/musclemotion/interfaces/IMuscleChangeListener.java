/*
 * Receives a notice, with no details, that the muscle has changed.
 */
package air.com.musclemotion.interfaces;

public interface IMuscleChangeListener {

    void muscleChanged();
}

/*
 * Declares whether a workout fragment uses the back stack.
 */
package air.com.musclemotion.interfaces.workout.view;

public interface IBaseWorkoutFragment {

    boolean useBackStack();
}

/*
 * One callback that asks the implementer to configure its action button's visibility.
 */
package air.com.musclemotion.interfaces;

public interface IWorkoutExercisesFragment {
	void configActionButtonVisibility();
}

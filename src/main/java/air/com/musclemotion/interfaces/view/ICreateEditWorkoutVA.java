/*
 * Extends the workouts fragment view with an action button state and calls that show or hide the
 * toolbar action button.
 */
package air.com.musclemotion.interfaces.view;

import air.com.musclemotion.entities.workout.ActionButtonState;

public interface ICreateEditWorkoutVA extends IWorkoutsFragmentVA {

    void configActionButton(ActionButtonState state);

    void getHideToolbarActionButton();

    void getShowToolbarActionButton();
}

/*
 * Extends the calendar view with hiding the empty view, a past-workout tutorial and an action
 * button state.
 */
package air.com.musclemotion.interfaces.view;

import air.com.musclemotion.entities.workout.ActionButtonState;

public interface IEditCalendarFragmentVA extends ICalendarFragmentVA {

    void hideEmptyView();

    void showPastWorkoutTutorialOnCalendarFragment();

    void configActionButton(ActionButtonState state);
}

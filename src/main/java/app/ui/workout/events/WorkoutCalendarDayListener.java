/*
 * Routes a day click from WorkoutCalendarView to onCalendarDaySelected on
 * WorkoutCalendarFragment's presenter, cast to IWorkoutCalendarFragmentPA.VA.
 */
package app.ui.workout.events;

import air.com.musclemotion.interfaces.workout.presenter.IWorkoutCalendarFragmentPA;
import air.com.musclemotion.view.custom.workout.WorkoutCalendarView;
import air.com.musclemotion.view.fragments.workout.WorkoutCalendarFragment;

import java.util.List;

public final class WorkoutCalendarDayListener implements WorkoutCalendarView.WorkoutCalendarListener {
    public final WorkoutCalendarFragment calendarFragment;

    public WorkoutCalendarDayListener(WorkoutCalendarFragment calendarFragment) {
        this.calendarFragment = calendarFragment;
    }

    /**
     * Only dayKey is forwarded, and the workouts list that arrives with the click is dropped.
     * WorkoutScheduleDayListener, by contrast, passes both. Nothing happens without a presenter.
     */
    @Override public final void onDayClicked(String dayKey, List workouts) {
        if (calendarFragment.getPresenter() != null) {
            ((IWorkoutCalendarFragmentPA.VA) calendarFragment.getPresenter()).onCalendarDaySelected(dayKey);
        }
    }
}

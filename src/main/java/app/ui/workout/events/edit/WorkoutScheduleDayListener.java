package app.ui.workout.events.edit;

import air.com.musclemotion.interfaces.view.IClientEditVA;
import air.com.musclemotion.view.custom.workout.WorkoutCalendarView;
import air.com.musclemotion.view.fragments.workout.edit.WorkoutScheduleFragment;

import java.util.List;

/**
 * Forwards a day click from WorkoutCalendarView to daySelected on WorkoutScheduleFragment's
 * activityListener, cast to IClientEditVA, rather than to a presenter.
 */
public final class WorkoutScheduleDayListener implements WorkoutCalendarView.WorkoutCalendarListener {
    public final WorkoutScheduleFragment scheduleFragment;

    public WorkoutScheduleDayListener(WorkoutScheduleFragment scheduleFragment) {
        this.scheduleFragment = scheduleFragment;
    }

    /**
     * Both dayKey and the workouts list go through unchanged; if activityListener is null at click
     * time the click is dropped.
     */
    @Override public final void onDayClicked(String dayKey, List workouts) {
        Object listener = scheduleFragment.activityListener;
        if (listener != null) {
            ((IClientEditVA) listener).daySelected(dayKey, workouts);
        }
    }
}

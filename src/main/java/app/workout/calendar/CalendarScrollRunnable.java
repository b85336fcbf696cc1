/*
 * Scrolls the calendar's pager to the calendar's current position when run.
 */
package app.workout.calendar;

import air.com.musclemotion.view.custom.workout.BaseCalendarView;

public final class CalendarScrollRunnable implements Runnable {
    public final BaseCalendarView calendarView;

    public CalendarScrollRunnable(BaseCalendarView calendarView) {
        this.calendarView = calendarView;
    }

    @Override
    public void run() {
        // The position is read when run executes, not when the runnable is created.
        calendarView.pager.scrollToPosition(calendarView.getCalendarPosition());
    }
}

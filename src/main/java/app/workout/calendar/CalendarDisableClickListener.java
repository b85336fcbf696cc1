/*
 * Disables the calendar on click by calling setCalendarEnabled(false). CalendarEnableClickListener
 * does the reverse, and this listener holds only the calendar view.
 */
package app.workout.calendar;

import air.com.musclemotion.view.custom.workout.BaseCalendarView;

import android.view.View;

public final class CalendarDisableClickListener implements View.OnClickListener {
    public final BaseCalendarView calendarView;

    public CalendarDisableClickListener(BaseCalendarView calendarView) {
        this.calendarView = calendarView;
    }

    @Override
    public final void onClick(View view) {
        calendarView.setCalendarEnabled(false);
    }
}

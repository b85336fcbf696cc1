/*
 * Re-enables the calendar on click with setCalendarEnabled(true), the opposite of
 * CalendarDisableClickListener. It holds only the calendar view it acts on.
 */
package app.workout.calendar;

import air.com.musclemotion.view.custom.workout.BaseCalendarView;

import android.view.View;

public final class CalendarEnableClickListener implements View.OnClickListener {
    public final BaseCalendarView calendarView;

    public CalendarEnableClickListener(BaseCalendarView calendarView) {
        this.calendarView = calendarView;
    }

    @Override
    public final void onClick(View view) {
        calendarView.setCalendarEnabled(true);
    }
}

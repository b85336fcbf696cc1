/*
 * Passes day clicks from the custom calendar view to the calendar fragment's presenter, with the
 * day number unchanged. Clicks that arrive while no presenter is attached are dropped.
 */
package app.ui.workout.events;

import air.com.musclemotion.interfaces.presenter.ICalendarFragmentPA;
import air.com.musclemotion.view.custom.CalendarView;
import air.com.musclemotion.view.fragments.workout.CalendarFragment;

public final class CalendarDayClickListener implements CalendarView.CalendarViewClickListener {
    public final CalendarFragment calendarFragment;

    public CalendarDayClickListener(CalendarFragment calendarFragment) {
        this.calendarFragment = calendarFragment;
    }

    @Override
    public void onDayClicked(int day) {
        if (calendarFragment.getPresenter() != null) {
            ((ICalendarFragmentPA.VA) calendarFragment.getPresenter()).onCalendarDaySelected(day);
        }
    }
}

/*
 * Drives a month-paging workout calendar built on a view pager. startPosition is the page index,
 * and page 50 is the current month. updateCalendar turns the gap from that centre into a month
 * offset, and the header shows that month's name. Page changes, forward and back steps, and
 * setSelectedDate all move startPosition. Selected day and workout data go to
 * WorkoutCalendarViewPagerAdapter, and day clicks come back through onDayClicked to
 * WorkoutCalendarListener.
 */
package air.com.musclemotion.view.custom.workout;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.realm.RealmString;
import air.com.musclemotion.utils.WorkoutUtils;
import air.com.musclemotion.view.adapters.workout.BaseCalendarViewPagerAdapter;
import air.com.musclemotion.view.adapters.workout.WorkoutCalendarViewPagerAdapter;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class WorkoutCalendarView extends BaseCalendarView implements WorkoutCalendarViewPagerAdapter.CalendarListener {

    /**
     * Holds the first day-independent moment of the month for the current page. It is rebuilt from
     * the current time on every update.
     */
    private Calendar calendar;
    private int startPosition;
    private WorkoutCalendarListener workoutCalendarListener;
    private SimpleDateFormat simpleDateFormat;

    public WorkoutCalendarView(Context context) {
        super(context);
    }

    public WorkoutCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WorkoutCalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Positive values are months after the current one. For example, page 52 gives +2 and page 48
     * gives -2.
     */
    private int getMonthOffset() {
        return startPosition - getCenterPosition();
    }

    private void updateCalendar() {
        calendar = Calendar.getInstance();
        int monthOffset = getMonthOffset();
        calendar.add(Calendar.MONTH, monthOffset);
    }

    @Override
    public void setCalendarEnabled(boolean isForward) {
        // Keeps startPosition within 0 to 99. A step past either end does nothing at all,
        // including no scroll.
        if (isForward) {
            if (startPosition + 1 >= 100) {
                return;
            }
        } else if (startPosition - 1 < 0) {
            return;
        }
        startPosition += isForward ? 1 : -1;
        updateCalendar();
        updatePeriodName();
        scrollToToday();
    }

    @Override
    public void updatePeriodName() {
        // Uses the pattern "MMMM yyyy" in the device locale: the full month name followed by the
        // four-digit year.
        periodNameView.setText(simpleDateFormat.format(calendar.getTime()));
    }

    @Override
    public BaseCalendarViewPagerAdapter createAdapter() {
        return createPagerAdapter();
    }

    @Override
    public void initViews(AttributeSet attrs) {
        // Assigned before super.initViews, so any of this class's overrides invoked from it
        // already see a position, a calendar and a formatter.
        startPosition = getCenterPosition();
        calendar = Calendar.getInstance();
        simpleDateFormat = new SimpleDateFormat("MMMM yyyy", Locale.getDefault());
        super.initViews(attrs);
    }

    public int getCenterPosition() {
        return 50;
    }

    @Override
    public void selectPage(int position) {
        ((WorkoutCalendarViewPagerAdapter) adapter).notifyDataSetChanged();
        // Records the page and recomputes the calendar, but does not refresh the header text
        // itself.
        startPosition = position;
        updateCalendar();
    }

    @Override
    public int getCalendarPosition() {
        return startPosition;
    }

    public String getSelectedDay() {
        return ((WorkoutCalendarViewPagerAdapter) adapter).getSelectedDay();
    }

    public WorkoutCalendarViewPagerAdapter createPagerAdapter() {
        return new WorkoutCalendarViewPagerAdapter(getContext(), this);
    }

    /**
     * Returns the signed month gap from now to the date. Both branches equal 12 times the year
     * difference plus the month difference. For example, month 1 of next year from month 10 now
     * gives 1 + 12 - 10 + 0 = 3, and month 10 of last year from month 1 now gives 10 + 12 - 1 - 24
     * = -3.
     */
    public int monthsBetweenDates(Date date) {
        Calendar now = Calendar.getInstance(Locale.getDefault());
        int monthNow = now.get(Calendar.MONTH);
        int yearNow = now.get(Calendar.YEAR);
        Calendar pastDay = Calendar.getInstance(Locale.getDefault());
        pastDay.setTime(date);
        int monthPass = pastDay.get(Calendar.MONTH);
        int yearPass = pastDay.get(Calendar.YEAR) - yearNow;
        int monthsBetween;
        if (yearPass == 0) {
            monthsBetween = monthPass - monthNow;
        } else {
            int yearMonths = (yearPass - 1) * 12;
            monthsBetween = monthPass + 12 - monthNow + yearMonths;
        }
        return monthsBetween;
    }

    @Override
    public void onDayClicked(String date, @Nullable List<RealmString> workouts) {
        if (workoutCalendarListener != null) {
            workoutCalendarListener.onDayClicked(date, workouts);
        }
    }

    public void setSelectedDate(String startDate) {
        // The adapter gets the selected day before parsing, so it is updated even when parsing
        // fails.
        try {
            ((WorkoutCalendarViewPagerAdapter) adapter).setSelectedDay(startDate);
            Date date = WorkoutUtils.getStartDateFormat().parse(startDate);
            if (date != null) {
                // Maps the date onto a page. A date three months ahead gives page 53.
                int position = getCenterPosition() + monthsBetweenDates(date);
                if (startPosition != position) {
                    startPosition = position;
                    // Negative positions are clamped to page 0.
                    if (startPosition < 0) {
                        startPosition = 0;
                    }
                    // Scrolls only when the page actually changes. The header and calendar are not
                    // recomputed here.
                    scrollToToday();
                }
            }
        } catch (ParseException e) {
            // An unparseable date is only logged, and the page stays where it was.
            Logger.e(WorkoutCalendarView.class.getSimpleName(), "setSelectedDate(String startDate)", e);
        }
    }

    public void setWorkoutCalendarAdapterListener(WorkoutCalendarListener workoutCalendarListener) {
        this.workoutCalendarListener = workoutCalendarListener;
    }

    public void setWorkouts(HashMap<String, List<RealmString>> workouts) {
        ((WorkoutCalendarViewPagerAdapter) adapter).setWorkouts(workouts);
    }

    public interface WorkoutCalendarListener {
        void onDayClicked(String date, @Nullable List<RealmString> workouts);
    }
}

/*
 * Shows workout days in pages of four weeks, keeping the first week of the current page in
 * startWeek. From that value it derives the page position, the period label and the start week for
 * the inherited calendar logic. The pager adapter it creates is cast back to
 * CalendarViewPagerAdapter to pass the selected day and workouts through. Day clicks from the
 * adapter are forwarded to an optional listener.
 */
package air.com.musclemotion.view.custom;

import air.com.musclemotion.R;
import air.com.musclemotion.entities.workout.CalendarItemEntity;
import air.com.musclemotion.view.adapters.CalendarAdapter;
import air.com.musclemotion.view.adapters.CalendarViewPagerAdapter;
import air.com.musclemotion.view.adapters.workout.BaseCalendarViewPagerAdapter;
import air.com.musclemotion.view.custom.workout.BaseCalendarView;

import android.content.Context;
import android.util.AttributeSet;

import java.util.HashMap;

public class CalendarView extends BaseCalendarView implements CalendarAdapter.CalendarViewAdapter {

    public static final int WEEKS_COUNT = 4;

    /**
     * selectPage and setCalendarEnabled keep this a multiple of WEEKS_COUNT; 0 is the first block.
     */
    private int startWeek = 0;

    private CalendarViewClickListener clickListener;

    public CalendarView(Context context) {
        super(context);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public BaseCalendarViewPagerAdapter createAdapter() {
        return new CalendarViewPagerAdapter(getContext(), selectable, this);
    }

    @Override
    public int getCalendarPosition() {
        // Example: startWeek 8 gives page 2.
        return startWeek / WEEKS_COUNT;
    }

    @Override
    public void setCalendarEnabled(boolean clientMode) {
        // True moves forward one block of four weeks; false moves back one block but stops at 0.
        // Example: startWeek 4 with false gives 0, and 0 with false stays 0.
        if (clientMode) {
            startWeek += WEEKS_COUNT;
        } else if (startWeek >= WEEKS_COUNT) {
            startWeek -= WEEKS_COUNT;
        }

        updatePeriodName();

        scrollToToday();
    }

    public int getSelectedDay() {
        return ((CalendarViewPagerAdapter) adapter).getSelectedDay();
    }

    @Override
    public int getStartPosition() {
        return startWeek;
    }

    @Override
    public void updatePeriodName() {
        // Example: startWeek 4 gives the week string followed by "5-8".
        String text = getContext().getString(R.string.week) + " " + (startWeek + 1) + "-" + (startWeek + WEEKS_COUNT);
        periodNameView.setText(text);
    }

    @Override
    public int getStartWeekNumber(int selectedPeriod) {
        return WEEKS_COUNT * selectedPeriod;
    }

    @Override
    public void initViews(AttributeSet attrs) {
        super.initViews(attrs);
    }

    public void notifyDataSetChanged() {
        ((CalendarViewPagerAdapter) adapter).notifyDataSetChanged();
    }

    @Override
    public void onDayClicked(int day) {
        if (clickListener != null) {
            clickListener.onDayClicked(day);
        }
    }

    public void selectDay(int day) {
        ((CalendarViewPagerAdapter) adapter).setSelectedDay(day);
    }

    @Override
    public void selectPage(int page) {
        // Only stores the block start; unlike setCalendarEnabled, it does not refresh the period
        // label.
        startWeek = page * WEEKS_COUNT;
    }

    public void setCalendarViewClickListener(CalendarViewClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setWorkouts(HashMap<Integer, CalendarItemEntity> workouts) {
        ((CalendarViewPagerAdapter) adapter).setWorkouts(workouts);
    }

    public interface CalendarViewClickListener {
        void onDayClicked(int day);
    }
}

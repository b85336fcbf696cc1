/*
 * Reuses the workout calendar with its transparent pager adapter variant. Both adapter factory
 * methods return a new instance, so each call gets its own adapter.
 */
package air.com.musclemotion.view.custom;

import air.com.musclemotion.view.adapters.sharing.WorkoutCalendarViewTransparentPagerAdapter;
import air.com.musclemotion.view.adapters.workout.BaseCalendarViewPagerAdapter;
import air.com.musclemotion.view.adapters.workout.WorkoutCalendarViewPagerAdapter;
import air.com.musclemotion.view.custom.workout.WorkoutCalendarView;

import android.content.Context;
import android.util.AttributeSet;

public class CalendarViewTransparent extends WorkoutCalendarView {

    public CalendarViewTransparent(Context context) {
        super(context);
    }

    public CalendarViewTransparent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CalendarViewTransparent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public WorkoutCalendarViewPagerAdapter createPagerAdapter() {
        return new WorkoutCalendarViewTransparentPagerAdapter(getContext(), this);
    }

    @Override
    public BaseCalendarViewPagerAdapter createAdapter() {
        return new WorkoutCalendarViewTransparentPagerAdapter(getContext(), this);
    }

    /**
     * A fixed 0 makes the first page the centre position regardless of how many pages there are.
     */
    @Override
    public int getCenterPosition() {
        return 0;
    }
}

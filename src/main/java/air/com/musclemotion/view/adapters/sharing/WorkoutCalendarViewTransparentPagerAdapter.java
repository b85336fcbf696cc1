/*
 * Reuses the workout calendar pager with only two hooks changed: a transparent page layout, and a
 * center offset fixed at zero.
 */
package air.com.musclemotion.view.adapters.sharing;

import air.com.musclemotion.R;
import air.com.musclemotion.view.adapters.workout.WorkoutCalendarViewPagerAdapter;

import android.content.Context;

public class WorkoutCalendarViewTransparentPagerAdapter extends
        WorkoutCalendarViewPagerAdapter {

    public WorkoutCalendarViewTransparentPagerAdapter(Context context,
                                                      WorkoutCalendarViewPagerAdapter.CalendarListener listener) {
        super(context, listener);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.workout_calendar_view_transparent;
    }

    @Override
    public int getCenterOffset() {
        return 0;
    }
}

/*
 * Supplies the pages of a plan's pager: the calendar page at the base adapter's CALENDAR position
 * and a workouts pager at every other position, with context and fragment manager passed unchanged
 * to BaseWorkoutsPagerAdapter.
 */
package air.com.musclemotion.view.adapters.workout;

import air.com.musclemotion.view.fragments.workout.WorkoutCalendarFragment;
import air.com.musclemotion.view.fragments.workout.WorkoutsPagerFragment;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Pages of a plan whose calendar is by date.
 */
public class WorkoutPlanPagerAdapter extends BaseWorkoutsPagerAdapter {

    public WorkoutPlanPagerAdapter(Context context, FragmentManager fragmentManager) {
        super(context, fragmentManager);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Each call builds a new fragment, so a position other than CALENDAR, including an
        // out-of-range one, yields a workouts pager.
        return position == CALENDAR ? new WorkoutCalendarFragment() : new WorkoutsPagerFragment();
    }
}

/*
 * Supplies the page fragments for the two-page plan pager of BaseWorkoutsPagerAdapter: a
 * CalendarFragment at the calendar position and a WorkoutsFragment at every other position.
 */
package air.com.musclemotion.view.adapters;

import air.com.musclemotion.view.fragments.workout.CalendarFragment;
import air.com.musclemotion.view.fragments.workout.WorkoutsFragment;
import air.com.musclemotion.view.adapters.workout.BaseWorkoutsPagerAdapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Pages of a plan whose calendar counts days from its start.
 */
public class PlanWorkoutsPagerAdapter extends BaseWorkoutsPagerAdapter {

    public PlanWorkoutsPagerAdapter(Context context, FragmentManager fragmentManager) {
        super(context, fragmentManager);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Any position other than CALENDAR, WORKOUTS included, gets a WorkoutsFragment, and each
        // call builds a new instance.
        return position == CALENDAR ? new CalendarFragment() : new WorkoutsFragment();
    }
}

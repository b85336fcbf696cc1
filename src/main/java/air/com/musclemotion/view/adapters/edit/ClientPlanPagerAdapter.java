/*
 * Supplies the page fragments of a client's plan to the two-page pager of
 * BaseWorkoutsPagerAdapter: a ClientCalendarFragment at the calendar position and a
 * ClientWorkoutsFragment at every other position.
 */
package air.com.musclemotion.view.adapters.edit;

import air.com.musclemotion.view.fragments.workout.edit.ClientCalendarFragment;
import air.com.musclemotion.view.fragments.workout.edit.ClientWorkoutsFragment;
import air.com.musclemotion.view.adapters.workout.BaseWorkoutsPagerAdapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Pages of a client's plan.
 */
public class ClientPlanPagerAdapter extends BaseWorkoutsPagerAdapter {

    public ClientPlanPagerAdapter(Context context, FragmentManager fragmentManager) {
        super(context, fragmentManager);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Any position other than CALENDAR gets the workouts page, and each call builds a new
        // fragment.
        return position == CALENDAR ? new ClientCalendarFragment() : new ClientWorkoutsFragment();
    }
}

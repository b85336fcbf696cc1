/*
 * Fixes the plan pager at two tabs and gives each its title and icon, chosen by whether the
 * position equals CALENDAR. clearSelections and refreshScreenAfterWorkoutChanged both walk what
 * getRegisteredFragments returns. They forward the call to each page that implements
 * IPlanRefreshVA and pass over the others.
 */
package air.com.musclemotion.view.adapters.workout;

import air.com.musclemotion.R;
import air.com.musclemotion.interfaces.workout.view.IPlanRefreshVA;

import android.content.Context;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * The two pages of a plan: position 0 its calendar, position 1 its workouts list. Subclasses
 * give the page fragments, which implement IPlanRefreshVA.
 */
public abstract class BaseWorkoutsPagerAdapter extends BaseTabsPagerAdapter {

    /**
     * Page positions; subclasses compare against CALENDAR only and treat every other position as
     * the workouts page.
     */
    public static final int CALENDAR = 0;
    public static final int WORKOUTS = 1;

    public BaseWorkoutsPagerAdapter(Context context, FragmentManager fragmentManager) {
        super(context, fragmentManager);
    }

    @Override
    public int getCount() {
        // A fixed count that matches the two positions above.
        return 2;
    }

    @Override
    public int getTabName(int position) {
        // Any position that is not CALENDAR gets the list's title, and in the method below the
        // list's icon.
        return position == CALENDAR ? R.string.workouts_schedule : R.string.workouts_list;
    }

    @Override
    public int getTabIcon(int position) {
        return position == CALENDAR ? R.drawable.ic_calendar : R.drawable.ic_workouts;
    }

    public void clearSelections() {
        // valueAt runs over stored entries 0 to size minus 1, so it visits every page present
        // whatever position key it has.
        SparseArray<Fragment> fragments = getRegisteredFragments();
        for (int i = 0; i < fragments.size(); i++) {
            if (fragments.valueAt(i) instanceof IPlanRefreshVA) {
                ((IPlanRefreshVA) fragments.valueAt(i)).clearAllSelections();
            }
        }
    }

    /**
     * Every live page redraws; the position is the page in view, for subclasses.
     */
    public void refreshScreenAfterWorkoutChanged(int adapterPosition) {
        // adapterPosition is not used here; every page that qualifies is refreshed.
        SparseArray<Fragment> fragments = getRegisteredFragments();
        for (int i = 0; i < fragments.size(); i++) {
            if (fragments.valueAt(i) instanceof IPlanRefreshVA) {
                ((IPlanRefreshVA) fragments.valueAt(i)).refreshScreenAfterWorkoutChanged();
            }
        }
    }
}

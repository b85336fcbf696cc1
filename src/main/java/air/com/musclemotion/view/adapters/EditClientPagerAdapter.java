/*
 * Defines the three tabs of the client editing screen: plans list, workouts schedule and workouts
 * list. The same three position constants choose each tab's fragment, title string and icon, so
 * the three switches must stay in step with getCount. clearSelections and refreshData send an
 * action to every page currently held in the base class's registered-fragment map. The tabs are
 * set up in the constructor through initiateTabs from the base class.
 */
package air.com.musclemotion.view.adapters;

import air.com.musclemotion.R;
import air.com.musclemotion.interfaces.view.IBaseEditClientPagerAdapterVA;
import air.com.musclemotion.view.adapters.workout.BaseTabsPagerAdapter;
import air.com.musclemotion.view.fragments.workout.edit.PlansListFragment;
import air.com.musclemotion.view.fragments.workout.edit.WorkoutScheduleFragment;
import air.com.musclemotion.view.fragments.workout.edit.WorkoutsListFragment;

import android.content.Context;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class EditClientPagerAdapter extends BaseTabsPagerAdapter {

    /**
     * Page positions; getItem, getTabName and getTabIcon all switch on these values.
     */
    public static final int PlansList = 0;
    public static final int WorkoutsSchedule = 1;
    public static final int WorkoutsList = 2;

    public EditClientPagerAdapter(Context context, FragmentManager fragmentManager) {
        super(context, fragmentManager);
        initiateTabs();
    }

    public void clearSelections() {
        SparseArray<Fragment> registeredFragments = getRegisteredFragments();
        // get(i) looks up by key, not index, so this visits keys 0 to size()-1. With all three
        // pages registered, every page is cleared.
        for(int i = 0 ; i < registeredFragments.size() ; i++) {
            IBaseEditClientPagerAdapterVA fragment = (IBaseEditClientPagerAdapterVA) registeredFragments.get(i);
            if (fragment != null) {
                fragment.clearSelection();
            }
        }
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case PlansList:
                return new PlansListFragment();
            case WorkoutsSchedule:
                return new WorkoutScheduleFragment();
            case WorkoutsList:
                return new WorkoutsListFragment();
        }
        return null;
    }

    /**
     * Walks the registered pages the same way clearSelections does and skips positions that have
     * no fragment.
     */
    public void refreshData() {
        SparseArray<Fragment> registeredFragments = getRegisteredFragments();
        for(int i = 0 ; i < registeredFragments.size() ; i++) {
            IBaseEditClientPagerAdapterVA fragment = (IBaseEditClientPagerAdapterVA) registeredFragments.get(i);
            if (fragment != null) {
                fragment.refreshData();
            }
        }
    }

    @Override
    public int getCount() {
        // Must match the number of position constants; a larger count would reach positions the
        // switches do not handle.
        return 3;
    }

    @Override
    @StringRes
    public int getTabName(int position) {
        // Positions outside 0 to 2 return -1, which is not a valid string resource.
        switch(position) {
            case PlansList:
                return R.string.plans_list;
            case WorkoutsSchedule:
                return R.string.workouts_schedule;
            case WorkoutsList:
                return R.string.workouts_list;
        }
        return -1;
    }

    @Override
    public int getTabIcon(int position) {
        // Like getTabName, this returns -1 for any position outside the three tabs.
        switch(position) {
            case PlansList:
                return R.drawable.ic_plans_list;
            case WorkoutsSchedule:
                return R.drawable.ic_calendar;
            case WorkoutsList:
                return R.drawable.ic_workouts;
        }
        return -1;
    }

}

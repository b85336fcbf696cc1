/*
 * Hosts the calendar and workouts pages used while creating or editing a plan, and passes events
 * from the screen to whichever page fragments are currently registered. Each method looks up a
 * page with getRegisteredFragment, casts it to the listener interface it needs, and skips pages
 * that are not registered yet. Refresh and delete events go to every registered page, while only
 * the page at the given current position also refreshes its action button. The base class provides
 * the CALENDAR and WORKOUTS positions and the fragment registry.
 */
package air.com.musclemotion.view.adapters;

import air.com.musclemotion.interfaces.IEditPlanCommonListener;
import air.com.musclemotion.interfaces.IPageChangeListener;
import air.com.musclemotion.interfaces.view.IEditCalendarFragmentVA;
import air.com.musclemotion.view.adapters.workout.BaseWorkoutsPagerAdapter;
import air.com.musclemotion.view.fragments.workout.CreateEditWorkoutsFragment;
import air.com.musclemotion.view.fragments.workout.EditCalendarFragment;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

public class CreateEditPlanWorkoutsPagerAdapter extends BaseWorkoutsPagerAdapter {

    public CreateEditPlanWorkoutsPagerAdapter(Context context, FragmentManager fragmentManager) {
        super(context, fragmentManager);
    }

    /**
     * Only the calendar page knows the selected day, so any other position, or a calendar page
     * that is not registered yet, gives -1.
     */
    public int getCurrentDay(int position) {
        if (position == CALENDAR) {
            IEditPlanCommonListener fragment = (IEditPlanCommonListener) getRegisteredFragment(position);
            if (fragment != null) {
                return fragment.getCurrentDay();
            }
        }
        return -1;
    }

    /**
     * Builds a new fragment for each page position; the other methods never create pages and only
     * reach ones already returned by getRegisteredFragment.
     */
    @NonNull
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case CALENDAR:
                return new EditCalendarFragment();
            case WORKOUTS:
                return new CreateEditWorkoutsFragment();
        }
        return null;
    }

    /**
     * Returns null when the page at this position is not registered; otherwise the list comes from
     * that page's own selection.
     */
    @Nullable
    public List<String> getSelectedWorkoutId(int position) {
        IEditPlanCommonListener fragment = (IEditPlanCommonListener) getRegisteredFragment(position);
        if (fragment != null) {
            return fragment.getSelectedWorkoutIds();
        }
        return null;
    }

    /**
     * Does nothing if the page is not registered.
     */
    public void notifyPageChanged(int position) {
        IPageChangeListener fragment = (IPageChangeListener) getRegisteredFragment(position);
        if (fragment != null) {
            fragment.pageChanged();
        }
    }

    /**
     * Every registered page redraws for the given day, but only the page at adapterPosition
     * refreshes its action button; for example, with adapterPosition 1 only page 1 does.
     */
    public void refreshData(int adapterPosition, int day) {
        for (int i = 0; i < getCount(); i++) {
            IEditPlanCommonListener fragment = (IEditPlanCommonListener) getRegisteredFragment(i);
            if (fragment != null) {
                fragment.refreshViews(day);
                if (adapterPosition == i) {
                    fragment.refreshActionButton();
                }
            }
        }
    }

    /**
     * Runs the base handling first, then refreshes the action button on the current page only.
     */
    @Override
    public void refreshScreenAfterWorkoutChanged(int adapterPosition) {
        super.refreshScreenAfterWorkoutChanged(adapterPosition);
        for (int i = 0; i < getCount(); i++) {
            // This assignment compiles only because IEditPlanCommonListener is a subtype of
            // IPageChangeListener, which is where refreshActionButton is called from.
            IPageChangeListener fragment = (IEditPlanCommonListener) getRegisteredFragment(i);
            if (fragment != null && adapterPosition == i) {
                fragment.refreshActionButton();
            }
        }
    }

    public void showPastWorkoutTutorialOnCalendarFragment() {
        IEditCalendarFragmentVA fragment = (IEditCalendarFragmentVA) getRegisteredFragment(CALENDAR);
        if (fragment != null) {
            fragment.showPastWorkoutTutorialOnCalendarFragment();
        }
    }

    /**
     * Each registered page drops the deleted workout id, and the page at viewPagerCurrItem also
     * refreshes its action button.
     */
    public void workoutDeleted(int viewPagerCurrItem, String selectedWoirkoutId) {
        for (int i = 0; i < getCount(); i++) {
            IEditPlanCommonListener fragment = (IEditPlanCommonListener) getRegisteredFragment(i);
            if (fragment != null) {
                fragment.workoutDeleted(selectedWoirkoutId);
                if (viewPagerCurrItem == i) {
                    fragment.refreshActionButton();
                }
            }
        }
    }

}

/*
 * Shows one workout plan: its name, description, week count, and a tabbed ViewPager of workout
 * pages, with an action button and a workout-list display that subclasses provide. The presenter
 * does the loading and keeps plan, calendar and trainee state. The fragment reads the plan id,
 * trainee id and flags from its arguments in onViewCreated, after binding its views, and passes
 * them to the presenter. The presenter then calls back displayPlanEntity and displayViewPager.
 * Child page fragments reach the plan, calendar and trainee id through the IBasePlanVA getters,
 * which return null while no presenter exists.
 */
package air.com.musclemotion.view.fragments.workout;

import air.com.musclemotion.AppUtils2;
import air.com.musclemotion.R;
import air.com.musclemotion.entities.workout.ActionButtonState;
import air.com.musclemotion.entities.workout.CalendarItemEntity;
import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.entities.workout.WorkoutEntity;
import air.com.musclemotion.interfaces.workout.IBasePlanListener;
import air.com.musclemotion.interfaces.workout.presenter.IBasePlanPA;
import air.com.musclemotion.interfaces.workout.view.IBasePlanVA;
import air.com.musclemotion.view.adapters.workout.BaseWorkoutsPagerAdapter;
import air.com.musclemotion.view.custom.ExpandableTextView;
import air.com.musclemotion.view.custom.workout.PlanEditActionButton;
import air.com.musclemotion.view.custom.workout.ScrollToPositionAction;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public abstract class BasePlanFragment<PA extends IBasePlanPA.VA<T>, T extends Object> extends BaseEventActivityListenerToolbarFragment<PA, IBasePlanListener> implements IBasePlanVA<T> {
    private static final String KEY_PLAN_ID = "key_plan_id";
    private static final String KEY_TRAINEE_ID = "key_trainee_id";
    /**
     * Flag keys are written only by the five-argument createBundle; with the two-argument form
     * getBoolean reads them as false.
     */
    private static final String IS_MM_PLAN = "is_mm_plan";
    private static final String MM_PLAN_NEW_AND_POPULAR = "mm_plan_new_and_popular";
    private static final String IS_CHROME_OS = "is_chrome_os";

    /**
     * These are static, so every instance shares them and the last call to loadPlanFromArguments
     * sets the values read by isMMPlan() and isIsChromeOS().
     */
    private static boolean isMMPlan, isMMPlanNewAndPopular, isChromeOS;

    public PlanEditActionButton actionButton;

    public ViewGroup screenLayout;

    /**
     * Null when the inflated layout has no numberOFWeek view; each use is guarded.
     */
    @Nullable
    private TextView numberOFWeek;

    public ViewPager viewPager;

    public TabLayout tabLayout;

    public BaseWorkoutsPagerAdapter pagerAdapter;

    public ExpandableTextView descriptionView;

    public static Bundle createBundle(final String planId, final String traineeId) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_PLAN_ID, planId);
        bundle.putString(KEY_TRAINEE_ID, traineeId);
        return bundle;
    }
    public static Bundle createBundle(final String planId, boolean isMMPlan, final String traineeId, boolean mmPlanNewAndPopular, boolean isChromeOs) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_PLAN_ID, planId);
        bundle.putString(KEY_TRAINEE_ID, traineeId);
        bundle.putBoolean(IS_MM_PLAN, isMMPlan);
        bundle.putBoolean(MM_PLAN_NEW_AND_POPULAR, mmPlanNewAndPopular);
        bundle.putBoolean(IS_CHROME_OS, isChromeOs);
        return bundle;
    }

    @Override
    public void displayPlanEntity(final ActionButtonState state, final PlanEntity planEntity) {
        screenLayout.setVisibility(View.VISIBLE);

        if ("mm_plans".equals(planEntity.getType())) {
            displayWeeksNumber(planEntity.getNumberOfWeeks());
        } else {
            if (numberOFWeek != null) {
                numberOFWeek.setVisibility(View.GONE);
            }
        }

        displayPlanName(planEntity.getName());

        displayDescription(planEntity.getDescription());

    }

    @Override
    public void displayDescription(String description) {
        descriptionView.setText(description);
    }

    /**
     * Singular only for exactly 1: 1 gives "1 " plus the week string, while 0 or 4 gives the
     * number plus the weeks string. Without the view it does nothing.
     */
    private void displayWeeksNumber(int numberOfWeeks) {
        if (numberOFWeek == null)
            return;
        String weeksText = numberOfWeeks == 1
                ? AppUtils2.newBuilder("1 ").append(getString(R.string.week)).toString()
                : numberOfWeeks + " " + getString(R.string.weeks);
        numberOFWeek.setText(weeksText);
        numberOFWeek.setVisibility(View.VISIBLE);
    }

    @Override
    public void displayViewPager(int position) {
        pagerAdapter = createPagerAdapter();
        viewPager.post(new ScrollToPositionAction(position, 1, this));
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(onPageChangeListener);
        tabLayout.setupWithViewPager(viewPager);
        highLightCurrentTab(0);
    }

    @Override
    public void workoutSelected(WorkoutEntity workoutEntity) {
        if (getContext() != null) {
            showSingleWorkoutBottomSheet(workoutEntity.getWorkoutCalendarName(), workoutEntity.getId());
        }
    }

    @Override
    public void showSingleWorkoutBottomSheet(String name, String workoutId) {
        // Wraps the single id in a mutable ArrayList because the sheet path takes
        // ArrayList<String>.
        showWorkoutsBottomSheet(name, new ArrayList<>(Collections.singletonList(workoutId)));
    }

    @Override
    public void showWorkoutsBottomSheet(final String name, final ArrayList<String> items) {
        displayWorkouts(name, items);
    }

    public abstract void displayWorkouts(String name, ArrayList<String> items);

    @Override
    public void clearAllSelections() {
        pagerAdapter.clearSelections();
    }

    @Override
    public void calendarDaySelected(T dataItem) {
        if (getPresenter() != null) {
            getPresenter().processCalendarDayClick(dataItem);
        }
    }

    @Nullable
    @Override
    public HashMap<T, CalendarItemEntity> getCalendarWorkouts() {
        if (getPresenter() != null) {
            return getPresenter().getCalendarWorkouts();
        }
        return null;
    }

    @Nullable
    @Override
    public PlanEntity getCurrentPlan() {
        if (getPresenter() != null) {
            return getPresenter().getPlanEntity();
        }
        return null;
    }

    @Nullable
    @Override
    public String getTraineeId() {
        if (getPresenter() != null) {
            return getPresenter().getTraineeId();
        }
        return null;
    }

    /**
     * Every tab is first reset to its normal view and then the tab at pos gets the selected view.
     * Clearing the custom view before setting a new one replaces the old view instead of keeping
     * it. For example, with 3 tabs and pos 1, tabs 0 to 2 get getTabView and then tab 1 gets
     * getSelectedTabView. It also makes the action button visible.
     */
    private void highLightCurrentTab(int pos) {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(null);
            tab.setCustomView(pagerAdapter.getTabView(i));
        }
        TabLayout.Tab tab = tabLayout.getTabAt(pos);
        tab.setCustomView(null);
        tab.setCustomView(pagerAdapter.getSelectedTabView(pos));
        showActionButton();
    }

    /**
     * onPageSelected fires as soon as a page is chosen, so the highlight updates during the swipe.
     * The saved-tab and page-change hooks wait until scrolling settles to idle.
     */
    private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrollStateChanged(int state) {
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                onPageIdle();
                if (getPresenter() != null) {
                    // Saves the settled page index so the presenter can restore the same tab
                    // later.
                    getPresenter().saveCurrentTab(viewPager.getCurrentItem());
                }
                onTabPageChanged(viewPager.getCurrentItem());
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            highLightCurrentTab(position);
        }
    };

    /**
     * Hook run each time paging settles, before the tab is saved; empty by default.
     */
    public void onPageIdle() {

    }

    public abstract void onTabPageChanged(int position);

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        screenLayout = view.findViewById(R.id.screenLayout);
        numberOFWeek = view.findViewById(R.id.numberOFWeek);
        viewPager = view.findViewById(R.id.viewPager);
        tabLayout = view.findViewById(R.id.tabLayout);
        descriptionView = view.findViewById(R.id.descriptionView);
        actionButton = view.findViewById(R.id.actionButton);

        makeViewsConfigs(view);

        loadPlanFromArguments();
    }

    public void showActionButton() {
        if (actionButton != null) {
            actionButton.setVisibility(View.VISIBLE);
        }
    }

    public abstract BaseWorkoutsPagerAdapter createPagerAdapter();

    /**
     * Returns quietly when there is no presenter or no arguments, so nothing loads. setView comes
     * before the load so results reach this view.
     */
    public final void loadPlanFromArguments() {
        if (getPresenter() == null) {
            return;
        }
        if (getArguments() == null) {
            return;
        }
        getPresenter().setView(this);
        Bundle bundle = getArguments();
        String planId = bundle.getString(KEY_PLAN_ID);
        String traineeId = bundle.getString(KEY_TRAINEE_ID);
        isMMPlan = bundle.getBoolean(IS_MM_PLAN);
        isMMPlanNewAndPopular = bundle.getBoolean(MM_PLAN_NEW_AND_POPULAR);
        isChromeOS = bundle.getBoolean(IS_CHROME_OS);

        // The stored ChromeOS flag ends up true only when the bundle flag is set and the device is
        // in landscape at load time; portrait always gives false.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE && isChromeOS) {
            isChromeOS = true;
        } else {
            isChromeOS = false;
        }

        // New-and-popular plans load by plan id alone; all other plans load with the trainee id as
        // well.
        if (isMMPlanNewAndPopular) {
            getPresenter().getPlan(planId);
        } else {
            getPresenter().loadPlan(traineeId, planId);
        }
    }

    public static boolean isMMPlan() {
        return isMMPlan;
    }

    public static boolean isIsChromeOS() {
        return isChromeOS;
    }

    /**
     * These static helpers let code outside the class call the private pager and highlight
     * methods.
     */
    public static void setPagerItem(BasePlanFragment fragment, int position) {
        fragment.setCurrentPagerItem(position);
    }

    public static void highlightTabAt(BasePlanFragment fragment, int pos) {
        fragment.highLightCurrentTab(pos);
    }

    private void setCurrentPagerItem(final int position) {
        viewPager.setCurrentItem(position);
    }

}

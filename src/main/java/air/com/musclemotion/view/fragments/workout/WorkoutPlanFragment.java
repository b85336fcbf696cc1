/*
 * Plan screen variant that uses the plan name as the toolbar title and gets its pages from
 * WorkoutPlanPagerAdapter. createFragment builds it with trainee and plan ids. The presenter, made
 * by createWorkoutPlanPresenter, is given the current tab in makeViewsConfigs and can put a
 * workouts list into the bottom-sheet container through showWorkoutsSheet.
 */
package air.com.musclemotion.view.fragments.workout;

import air.com.musclemotion.R;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.workout.presenter.IWorkoutPlanPA;
import air.com.musclemotion.interfaces.workout.view.IWorkoutPlanVA;
import air.com.musclemotion.presenter.WorkoutPlanPresenter;
import air.com.musclemotion.view.adapters.workout.BaseWorkoutsPagerAdapter;
import air.com.musclemotion.view.adapters.workout.WorkoutPlanPagerAdapter;

import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;

public class WorkoutPlanFragment<VA extends IWorkoutPlanPA.VA>
        extends BasePlanFragmentSheetBehaviorFragment
        implements IWorkoutPlanVA {

    /**
     * Use this factory rather than the bare constructor so the ids are stored as fragment
     * arguments, which Android keeps across fragment recreation.
     */
    public static WorkoutPlanFragment createFragment(String traineeId, String planId) {
        Bundle bundle = BasePlanFragment.createBundle(traineeId, planId);
        WorkoutPlanFragment fragment = new WorkoutPlanFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final void onTabPageChanged(int index) {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.workout_plan_fragment;
    }

    @Override
    public IBasePA.VA createPresenter() {
        return createWorkoutPlanPresenter();
    }

    @Override
    public void displayPlanName(String planName) {
        setToolbarTitle(planName);
    }

    @Override
    public String getTagName() {
        return "WorkoutPlanFragment";
    }

    @Override
    public void makeViewsConfigs(View rootView) {
        // Stores the fixed tab index 2 with the presenter each time the views are configured;
        // nothing happens without a presenter.
        if (getPresenter() != null) {
            ((IWorkoutPlanPA.VA) getPresenter()).saveCurrentTab(2);
        }
    }

    @Override
    public final BaseWorkoutsPagerAdapter createPagerAdapter() {
        return new WorkoutPlanPagerAdapter(getActivity(), getChildFragmentManager());
    }

    @Override
    public void showWorkoutsSheet(String title, ArrayList workoutsIds) {
        // replace removes any earlier sheet in containerBottomSheet. commitAllowingStateLoss lets
        // the swap run even after state is saved, at the cost that the swap can be lost if the
        // fragment is then restored.
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.containerBottomSheet,
                        WorkoutsListBottomSheetFragment.createInstance(title, workoutsIds))
                .commitAllowingStateLoss();
    }

    public VA createWorkoutPlanPresenter() {
        // The unchecked cast assumes WorkoutPlanPresenter fits VA; a subclass that binds VA to
        // another type must override this method.
        return (VA) new WorkoutPlanPresenter<>(this);
    }
}

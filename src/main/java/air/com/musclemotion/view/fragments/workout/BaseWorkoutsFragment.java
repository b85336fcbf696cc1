/*
 * Shows a list of workouts on one page inside a plan screen. The parent fragment must implement
 * IBasePlanVA; this fragment reads the trainee id and plan calendar from it and sends workout taps
 * up to it. The adapter is built and attached first, and then the presenter loads workouts and
 * calls back displayWorkouts with the list.
 */
package air.com.musclemotion.view.fragments.workout;

import air.com.musclemotion.R;
import air.com.musclemotion.entities.workout.CalendarItemEntity;
import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.entities.workout.WorkoutEntity;
import air.com.musclemotion.interfaces.workout.presenter.IBaseWorkoutsFragmentPA;
import air.com.musclemotion.interfaces.workout.view.IBasePlanVA;
import air.com.musclemotion.interfaces.workout.view.IBaseWorkoutsFragmentVA;
import air.com.musclemotion.utils.AppUtils;
import air.com.musclemotion.view.adapters.workout.BaseWorkoutsAdapter;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import io.realm.RealmList;

import java.util.List;

public abstract class BaseWorkoutsFragment<PA extends IBaseWorkoutsFragmentPA.VA> extends BaseWorkoutFragment<PA> implements IBaseWorkoutsFragmentVA {

    public BaseWorkoutsAdapter adapter;

    public RecyclerView recyclerView;

    public abstract BaseWorkoutsAdapter createAdapter();

    @Override
    public void displayWorkouts(final List<WorkoutEntity> workouts) {
        hideEmptyView();
        recyclerView.setVisibility(View.VISIBLE);
        adapter.setItems(workouts);
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        emptyView = view.findViewById(R.id.empty_view);

        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(AppUtils.createApplicationItemDecoration());

        // Subclasses supply the adapter; taps on its items go to workoutSelected.
        adapter = createAdapter();
        adapter.setWorkoutClickListener(this::workoutSelected);
        recyclerView.setAdapter(adapter);

        if (getPresenter() != null) {
            getPresenter().setView(this);
            // Either argument may be null: with no parent fragment, or before the parent's
            // presenter holds a plan.
            getPresenter().loadWorkouts(getTraineeId(), getCalendarItems());
        }
    }

    @Nullable
    public final RealmList<CalendarItemEntity> getCalendarItems() {
        IBasePlanVA containerFragment = getContainerFragment();
        RealmList<CalendarItemEntity> planCalendar = null;
        if (containerFragment != null) {
            PlanEntity planEntity = containerFragment.getCurrentPlan();
            if (planEntity != null) {
                planCalendar = planEntity.getCalendar();
            }
        }
        return planCalendar;
    }

    @Nullable
    public final String getTraineeId() {
        IBasePlanVA containerFragment = getContainerFragment();
        String traineeId = null;
        if (containerFragment != null) {
            traineeId = containerFragment.getTraineeId();
        }
        return traineeId;
    }

    @Nullable
    public IBasePlanVA getContainerFragment() {
        Fragment basePlanFragment = getParentFragment();
        IBasePlanVA basePlanFragmentVA = null;
        if (basePlanFragment != null) {
            basePlanFragmentVA = (IBasePlanVA) basePlanFragment;
        }
        return basePlanFragmentVA;
    }

    /**
     * The selected id is saved in the presenter first. The parent then receives the workout, and
     * in BasePlanFragment that opens the bottom sheet with just this workout.
     */
    public void workoutSelected(WorkoutEntity workoutEntity) {
        if (getPresenter() != null) {
            getPresenter().saveSelectedWorkoutId(workoutEntity.getId());
        }
        IBasePlanVA containerFragment = getContainerFragment();
        if (containerFragment != null) {
            containerFragment.workoutSelected(workoutEntity);
        }
    }

    @Nullable
    public PlanEntity getPlan() {
        PlanEntity planEntity = null;
        Fragment fragment = getParentFragment();
        if (fragment != null) {
            planEntity = ((IBasePlanVA) fragment).getCurrentPlan();
        }
        return planEntity;
    }

}

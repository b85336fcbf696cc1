/*
 * Shows a calendar of workouts inside a parent plan fragment. The trainee id and current plan are
 * read from the parent, cast to IBasePlanVA<String>. prepareCalendarItems sends them to the
 * presenter both when the view is created and after a workout changes, and the presenter answers
 * through displayWorkouts. A tapped day goes to the presenter, and calendarDaySelected passes a
 * date on to the parent.
 */
package air.com.musclemotion.view.fragments.workout;

import air.com.musclemotion.R;
import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.workout.presenter.IWorkoutCalendarFragmentPA;
import air.com.musclemotion.interfaces.workout.view.IBasePlanVA;
import air.com.musclemotion.interfaces.workout.view.IPlanRefreshVA;
import air.com.musclemotion.interfaces.workout.view.IWorkoutCalendarFragmentVA;
import air.com.musclemotion.presenter.WorkoutCalendarFragmentPresenter;
import air.com.musclemotion.realm.RealmString;
import air.com.musclemotion.view.custom.workout.WorkoutCalendarView;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.List;

public class WorkoutCalendarFragment
        extends BaseWorkoutFragment
        implements IWorkoutCalendarFragmentVA, IPlanRefreshVA {

    private WorkoutCalendarView calendarView;

    /**
     * Any parent fragment is assumed to implement IBasePlanVA<String>, and another parent type
     * throws ClassCastException here. Without a parent, null is returned and callers fall back to
     * null values.
     */
    @Nullable
    private IBasePlanVA<String> getContainerFragment() {
        Fragment parentFragment = getParentFragment();
        if (parentFragment != null) {
            return (IBasePlanVA<String>) parentFragment;
        }
        return null;
    }

    @Nullable
    private PlanEntity getPlanEntity() {
        IBasePlanVA<String> fragment = getContainerFragment();
        if (fragment != null) {
            return fragment.getCurrentPlan();
        }
        return null;
    }

    /**
     * Returns null when there is no parent; that null is then sent to the presenter as the trainee
     * id.
     */
    private String getTraineeId() {
        IBasePlanVA<String> fragment = getContainerFragment();
        if (fragment != null) {
            return fragment.getTraineeId();
        }
        return null;
    }

    /**
     * The workouts list from the calendar is ignored; only the date string reaches the presenter.
     */
    private void calendarDaySelectedFromView(String date, List workouts) {
        if (getPresenter() != null) {
            ((IWorkoutCalendarFragmentPA.VA) getPresenter()).onCalendarDaySelected(date);
        }
    }

    private void prepareCalendarItems() {
        if (getPresenter() != null) {
            ((IWorkoutCalendarFragmentPA.VA) getPresenter()).prepareCalendarItems(getTraineeId(), getPlanEntity());
        }
    }

    @Override
    public void calendarDaySelected(String date) {
        IBasePlanVA<String> planFragment = getContainerFragment();
        if (planFragment != null) {
            planFragment.calendarDaySelected(date);
        }
    }

    @Override
    public void clearAllSelections() {
        // calendarView is set in onViewCreated, so this callback must not arrive before the view
        // exists.
        calendarView.clearSelection();
    }

    @Override
    public final IBasePA.VA createPresenter() {
        return new WorkoutCalendarFragmentPresenter(this);
    }

    @Override
    public void displayWorkouts(HashMap<String, List<RealmString>> workouts) {
        // A null map is replaced by an empty one, so the calendar is still made visible, just with
        // no workouts.
        if (workouts == null) {
            workouts = new HashMap<>();
        }
        calendarView.setVisibility(View.VISIBLE);
        calendarView.setWorkouts(workouts);
    }

    @Override
    public String getTagName() {
        return "WorkoutCalendarFragment";
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.workout_calendar_fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        calendarView = view.findViewById(R.id.calendarView);
        calendarView.setWorkoutCalendarAdapterListener(this::calendarDaySelectedFromView);

        // Loading starts only after calendarView is found, so a reply that comes back at once
        // finds it set.
        prepareCalendarItems();
    }

    @Override
    public void refreshScreenAfterWorkoutChanged() {
        // Repeats the initial load and reads the trainee and plan from the parent again, so a
        // changed plan in the parent is picked up.
        prepareCalendarItems();
    }
}

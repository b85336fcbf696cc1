/*
 * Shows one pager page of workouts, building its own presenter and an adapter anchored to today's
 * date. It reuses BaseWorkoutsFragment for the trainee id, calendar items and plan, and reloads
 * through the presenter when a workout changes.
 */
package air.com.musclemotion.view.fragments.workout;

import air.com.musclemotion.R;
import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.workout.presenter.IWorkoutsPagerFragmentPA;
import air.com.musclemotion.interfaces.workout.view.IPlanRefreshVA;
import air.com.musclemotion.interfaces.workout.view.IWorkoutsPagerFragmentVA;
import air.com.musclemotion.presenter.WorkoutsPagerFragmentPresenter;
import air.com.musclemotion.utils.WorkoutUtils;
import air.com.musclemotion.view.adapters.workout.BaseWorkoutsAdapter;
import air.com.musclemotion.view.adapters.workout.WorkoutsAdapter;

import androidx.annotation.Nullable;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class WorkoutsPagerFragment extends BaseWorkoutsFragment implements IWorkoutsPagerFragmentVA, IPlanRefreshVA {

    @Override
    public void clearAllSelections() {
        // Only the adapter's selection is cleared here; unlike WorkoutsFragment, the presenter is
        // not asked to clear anything.
        adapter.clearSelection();
    }

    @Override
    public final IBasePA.VA createPresenter() {
        return new WorkoutsPagerFragmentPresenter(this);
    }

    @Override
    public final BaseWorkoutsAdapter createAdapter() {
        // Calendar.getInstance uses the device's default time zone and locale. The date is taken
        // once, when the adapter is created, so an adapter kept past midnight still carries the
        // earlier day's start date.
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat startDateFormat = WorkoutUtils.getStartDateFormat();
        String startDate = startDateFormat.format(calendar.getTime());
        return new WorkoutsAdapter(getActivity(), startDate);
    }

    @Nullable
    @Override
    public PlanEntity getCurrentPlan() {
        return getPlan();
    }

    @Override
    public String getTagName() {
        return "WorkoutsPagerFragment";
    }

    @Override
    public void refreshScreenAfterWorkoutChanged() {
        // No reload happens while the presenter is null.
        if (getPresenter() != null) {
            ((IWorkoutsPagerFragmentPA.VA) getPresenter()).loadWorkouts(getTraineeId(), getCalendarItems());
        }
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.workouts_pager_fragment;
    }
}

/*
 * Shows a trainee's workouts on a calendar, with a prompt to assign a first plan when there are
 * none. Data loads 100 ms after the view is created and again on refresh. Both paths ask the
 * presenter for the trainee's workouts and for the plans count. Days tapped on the calendar are
 * passed, with their workout lists, to the host activity as IClientEditVA.
 */
package air.com.musclemotion.view.fragments.workout.edit;

import air.com.musclemotion.R;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.presenter.IWorkoutSchedulePA;
import air.com.musclemotion.interfaces.view.IClientEditVA;
import air.com.musclemotion.interfaces.view.IWorkoutScheduleVA;
import air.com.musclemotion.presenter.WorkoutSchedulePresenter;
import air.com.musclemotion.realm.RealmString;
import air.com.musclemotion.view.custom.RobotoTextView;
import air.com.musclemotion.view.custom.workout.WorkoutCalendarView;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class WorkoutScheduleFragment extends BaseEditClientPagerAdapterFragment implements IWorkoutScheduleVA {

    private WorkoutCalendarView calendarView;
    private RobotoTextView assignFirstPlan;

    private Handler handler = new Handler();

    @Override
    public void refreshData() {
        updateRefreshView(false);
        loadData();
    }

    /**
     * The workouts request goes first. The plans count request is sent whenever a presenter
     * exists, even with no trainee id.
     */
    private void loadData() {
        loadWorkouts();
        if (getPresenter() != null) {
            ((IWorkoutSchedulePA.VA) getPresenter()).loadPlansCount();
        }
    }

    private void loadWorkouts() {
        String traineeId = getTraineeId();
        // Without a trainee id no workout request is sent, so the calendar keeps whatever it
        // showed before.
        if (getPresenter() != null && traineeId != null) {
            ((IWorkoutSchedulePA.VA) getPresenter()).loadWorkouts(traineeId);
        }
    }

    @Override
    public void clearSelection() {
        calendarView.clearSelection();
    }

    private void notifyDaySelected(String workoutId, List<RealmString> workouts) {
        if (activityListener != null) {
            ((IClientEditVA) activityListener).daySelected(workoutId, workouts);
        }
    }

    @NonNull
    @Override
    public final IBasePA.VA createPresenter() {
        return new WorkoutSchedulePresenter(this);
    }

    @Override
    public void displayWorkouts(HashMap<String, List<RealmString>> workouts) {
        // The map goes to the calendar as given, null included. A null or empty map shows the
        // assign-first-plan prompt, and any other map hides it.
        calendarView.setWorkouts(workouts);

        if (workouts == null || workouts.isEmpty()) {
            assignFirstPlan.setVisibility(View.VISIBLE);
        } else {
            assignFirstPlan.setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        emptyView = view.findViewById(R.id.empty_view);

        calendarView = view.findViewById(R.id.calendarView);
        assignFirstPlan = view.findViewById(R.id.assignFirstPlan);

        // Calendar taps reach the host only while activityListener is set; otherwise they are
        // dropped.
        calendarView.setWorkoutCalendarAdapterListener(this::notifyDaySelected);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadData();
            }
        }, 100);
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.workout_schedule_fragment;
    }

    @Override
    public String getTagName() {
        return "WorkoutScheduleFragment";
    }
}

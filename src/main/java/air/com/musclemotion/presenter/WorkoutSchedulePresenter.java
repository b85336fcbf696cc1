/*
 * Shows a trainee's workouts keyed by string and switches the empty view on or off from the
 * trainee's plan count. Requests go to WorkoutScheduleModel, which is built with this presenter.
 * The model's answers arrive through plansCountReceived and workoutsLoaded. The plan count uses
 * the trainee id held by the base pager presenter, while workouts use the id given by the caller.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.interfaces.model.IWorkoutScheduleMA;
import air.com.musclemotion.interfaces.presenter.IWorkoutSchedulePA;
import air.com.musclemotion.interfaces.view.IWorkoutScheduleVA;
import air.com.musclemotion.model.WorkoutScheduleModel;
import air.com.musclemotion.realm.RealmString;

import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;

import java.util.HashMap;
import java.util.List;

/**
 * A trainee's workouts by calendar day, and the number of plans the trainee has.
 */
public class WorkoutSchedulePresenter
        extends BaseEditClientPagerAdapterPresenter<IWorkoutScheduleVA, IWorkoutScheduleMA>
        implements IWorkoutSchedulePA.MA, IWorkoutSchedulePA.VA {

    public WorkoutSchedulePresenter(@NotNull IWorkoutScheduleVA view) {
        super(view);
    }

    @Override
    @NonNull
    public final IWorkoutScheduleMA createModelInstance() {
        return new WorkoutScheduleModel(this);
    }

    @Override
    public void onViewCreated() {
    }

    @Override
    public void loadPlansCount() {
        // With no trainee id, no request is made and the empty view is left as it is.
        String traineeId = getTraineeId();
        if (traineeId != null && getModel() != null) {
            getModel().loadPlansCount(traineeId);
        }
    }

    /**
     * The clients are fetched again, then the workouts of the given trainee are grouped by day.
     */
    @Override
    public void loadWorkouts(@NonNull String traineeId) {
        if (getModel() != null) {
            getModel().reloadClientsForClient(traineeId);
        }
    }

    @Override
    public void plansCountReceived(int value) {
        if (getView() != null) {
            // Example: 3 plans hide the empty view, while 0, or any negative value, shows it.
            if (value > 0) {
                getView().hideEmptyView();
            } else {
                getView().showEmptyView();
            }
        }
    }

    @Override
    public void workoutsLoaded(HashMap<String, List<RealmString>> result) {
        if (getView() != null) {
            // The view is unlocked and its refresh indicator stopped before the grouped workouts
            // are drawn.
            getView().unlockUi();
            getView().updateRefreshView(false);
            getView().displayWorkouts(result);
        }
    }
}

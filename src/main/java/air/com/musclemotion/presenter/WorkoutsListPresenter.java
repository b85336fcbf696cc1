package air.com.musclemotion.presenter;

import air.com.musclemotion.entities.workout.WorkoutEntity;
import air.com.musclemotion.interfaces.model.IWorkoutsListMA;
import air.com.musclemotion.interfaces.presenter.IWorkoutsListPA;
import air.com.musclemotion.interfaces.view.IWorkoutsListVA;
import air.com.musclemotion.model.WorkoutsListModel;
import air.com.musclemotion.realm.RealmString;

import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

/**
 * A trainee's workouts as one dated list.
 */
public class WorkoutsListPresenter
        extends BaseEditClientPagerAdapterPresenter<IWorkoutsListVA, IWorkoutsListMA>
        implements IWorkoutsListPA.MA, IWorkoutsListPA.VA {

    public WorkoutsListPresenter(@NotNull IWorkoutsListVA view) {
        super(view);
    }

    @Override
    @NonNull
    public final IWorkoutsListMA createModelInstance() {
        return new WorkoutsListModel(this);
    }

    @Override
    public void onViewCreated() {
    }

    @Override
    public void loadWorkouts() {
        if (getView() != null) {
            getView().showProgressView();
        }
        loadWorkoutsRefresh();
    }

    /**
     * The clients are fetched again; the trainee's workouts follow.
     */
    @Override
    public void loadWorkoutsRefresh() {
        String traineeId = getTraineeId();
        if (traineeId != null && getModel() != null) {
            getModel().reloadClientsForClient(traineeId);
        }
    }

    /**
     * The workout's day and the workout itself go to the host, as a calendar day tap does.
     */
    @Override
    public void workoutSelected(WorkoutEntity workoutEntity) {
        if (getView() != null) {
            List<RealmString> ids = new ArrayList<>();
            ids.add(new RealmString(workoutEntity.getId()));
            getView().showWorkoutInfo(workoutEntity.getCalendarDate(), ids);
        }
    }

    @Override
    public void workoutsLoaded(List<WorkoutEntity> workoutEntityList) {
        if (getView() != null) {
            getView().unlockUi();
            getView().updateRefreshView(false);
            if (workoutEntityList.isEmpty()) {
                getView().showEmptyView();
            } else {
                getView().displayWorkouts(workoutEntityList);
            }
        }
    }
}

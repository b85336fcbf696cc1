/*
 * Presenter for the workouts pager fragment. It supplies the observable that builds the plan
 * calendar data. createWorkoutsObservable returns an observable that emits an empty map when there
 * is no view or the view reports no current plan. Otherwise it hands the plan, the raw state
 * string and the completed workouts to PlanCalendarSource, together with the map that source
 * fills.
 */
package air.com.musclemotion.presenter;

import app.presenter.helpers.PlanCalendarSource;

import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.workout.presenter.IWorkoutsPagerFragmentPA;
import air.com.musclemotion.interfaces.workout.view.IWorkoutsPagerFragmentVA;
import air.com.musclemotion.model.WorkoutsPagerFragmentModel;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.realm.RealmList;

import java.util.HashMap;

public class WorkoutsPagerFragmentPresenter extends BaseWorkoutsPresenter implements IWorkoutsPagerFragmentPA.VA, IWorkoutsPagerFragmentPA.MA {

    public WorkoutsPagerFragmentPresenter(@NonNull IWorkoutsPagerFragmentVA view) {
        super(view);
    }

    @NonNull
    @Override
    public IBaseMA createModelInstance() {
        return new WorkoutsPagerFragmentModel(this);
    }

    @Override
    public Observable createWorkoutsObservable(String currentRawState, RealmList completedWorkouts) {
        // One map instance is either emitted empty right away or passed into PlanCalendarSource to
        // be filled.
        HashMap planEntities = new HashMap<>();

        if (getView() == null) {
            return Observable.just(planEntities);
        }

        PlanEntity currentPlan = ((IWorkoutsPagerFragmentVA) getView()).getCurrentPlan();
        if (currentPlan == null) {
            return Observable.just(planEntities);
        }

        // PlanCalendarSource does its work only when the observable is subscribed, not when this
        // method returns.
        return Observable.create(new PlanCalendarSource(currentPlan, currentRawState, completedWorkouts, planEntities));
    }

    @Override
    public void onViewCreated() {
        // empty
    }
}

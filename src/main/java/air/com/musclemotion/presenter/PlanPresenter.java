/*
 * Displays one workout plan using the planEntity, calendarWorkouts and actionButtonState fields
 * inherited from BasePlanDisplayPresenter. A reload fetches the plan by id, then turns its
 * calendar list into a map on an IO thread. Back on the main thread it resets the action button
 * and refreshes the view. Name and description edits go to the model with a progress bar, and
 * planUpdated shows the result. Day and week titles are built with WorkoutUtils.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.entities.workout.ActionButtonState;
import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.model.IPlanMA;
import air.com.musclemotion.interfaces.presenter.IPlanPA;
import air.com.musclemotion.interfaces.view.IPlanVA;
import air.com.musclemotion.model.PlanModel;
import air.com.musclemotion.utils.WorkoutUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class PlanPresenter<VA extends IPlanVA, MA extends IPlanMA>
        extends BasePlanDisplayPresenter<VA,MA>
        implements IPlanPA.VA, IPlanPA.MA {

    public PlanPresenter(@NonNull VA view) {
        super(view);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public MA createPlanModel() {
        return (MA)new PlanModel(this);
    }

    @Override
    @NonNull
    public MA createModelInstance() {
        return createPlanModel();
    }

    @Override
    public void onViewCreated() {
    }

    @Override
    public void onToolbarActionButtonClicked() {
        if (getView() != null) {
            getView().launchEditPlanScreen();
        }
    }

    @Override
    public void onError(@Nullable AppError appError) {
        if (getView() != null) {
            getView().showError(appError);
        }
    }

    @Override
    public void reloadCurrentPlan() {
        if (getModel() != null) {
            String planId = getPlanId();
            // When there is no plan id, no reload is made.
            if (planId != null) {
                getModel().reloadPlanEntity(planId);
            }
        }
    }

    @Override
    public void planReloaded(PlanEntity plan) {
        // The plan is stored before the conversion, so getPlanEntity already returns the new plan
        // while the map is being built.
        planEntity = plan;
        // The conversion runs on the IO scheduler and its result is applied on the main thread.
        // The subscription is kept in the composite so it can be disposed with the presenter.
        getCompositeDisposable().add(WorkoutUtils.convertListToHashMap(plan.getCalendar())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(calendar -> applyPlanCalendar(calendar)));
    }

    void applyPlanCalendar(HashMap calendar) throws Exception {
        // The button goes back to its simple-name state after every reload, whatever state it held
        // before.
        actionButtonState = ActionButtonState.SimpleButtonName;
        calendarWorkouts = calendar;
        if (getView() != null) {
            getView().refreshScreenAfterWorkoutChanged();
        }
    }

    @Override
    public final String formatWorkoutsTitle(int size, Object week) {
        // week must be an Integer. For example, size 3 gives "3 " plus the workouts string, then
        // ": " and the day and week name. Sizes 0 and 1 give the name alone.
        String s = WorkoutUtils.getDayAndWeekName(getContext(), (Integer)week);
        if (size > 1) {
            s = size + " " + getContext().getString(R.string.workouts) + ": " + s;
        }
        return s;
    }

    @Override
    public final void showEmptyDayMessage(Object week) {
        if (getView() != null && getContext() != null) {
            getView().displayEmptyDayMessage(WorkoutUtils.getDayAndWeekName(getContext(), (Integer) week));
        }
    }

    @Override
    public void onEditPlanSelected() {
        if (getView() != null && getPlanEntity() != null) {
            getView().launchEditPlanDialog(getPlanEntity().getName(), getPlanEntity().getDescription());
        }
    }

    @Override
    public void onActionButtonClicked() {

    }

    @Override
    public void planUpdated(PlanEntity plan) {
        planEntity = plan;
        if (getView() != null) {
            getView().unlockUi();
            getView().displayPlanName(plan.getName());
            getView().displayDescription(plan.getDescription());
        }
    }

    @Override
    public void editPlanData(String[] planData) {
        // planData must hold the new name at index 0 and the description at index 1.
        String newPlanName = planData[0];
        String newPlanDescription = planData[1];
        if (getView() != null) {
            getView().showProgressBar();
        }
        if (getModel() != null) {
            // The update targets the id of the plan currently held. The model reports back through
            // planUpdated.
            getModel().updatePlan(newPlanName, newPlanDescription, planEntity.getId());
        }
    }
}

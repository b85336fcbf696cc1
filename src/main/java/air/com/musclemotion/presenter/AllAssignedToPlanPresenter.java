/*
 * Shows the trainees assigned to one plan and removes them on request. loadPlan stores the plan id
 * and asks the model for the plan. planLoaded shows its name and asks the model for the plan's
 * trainees, which traineesLoaded displays. Removal goes from click to confirmation dialog, then
 * through the model, and ends in traineeRemovedFromPlan, which updates the adapter.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.entities.Trainee;
import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.interfaces.model.IAllAssignedToPlanMA;
import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.presenter.IAllAssignedToPlanPA;
import air.com.musclemotion.interfaces.view.IAllAssignedToPlanVA;
import air.com.musclemotion.model.AllAssignedToPlanModel;

import androidx.annotation.NonNull;

import java.util.List;

public class AllAssignedToPlanPresenter extends BasePresenter
        implements IAllAssignedToPlanPA.MA, IAllAssignedToPlanPA.VA {

    /**
     * Stored by loadPlan and used later by removeTraineeFromPlan, so loadPlan must run first.
     */
    private String planId;

    public AllAssignedToPlanPresenter(@NonNull IAllAssignedToPlanVA view) {
        super(view);
    }

    @NonNull
    @Override
    public final IBaseMA createModelInstance() {
        return new AllAssignedToPlanModel(this);
    }

    @Override
    public void onViewCreated() {
    }

    @Override
    public void loadPlan(String planId) {
        this.planId = planId;
        if (getModel() != null) {
            ((IAllAssignedToPlanMA) getModel()).loadPlanFromDatabase(planId);
        }
    }

    @Override
    public void planLoaded(PlanEntity plan) {
        // Trainees are requested only while a view is attached; with no view, the chain stops at
        // the plan.
        if (getView() != null) {
            ((IAllAssignedToPlanVA) getView()).setPlanName(plan.getName());
            if (getModel() != null) {
                ((IAllAssignedToPlanMA) getModel()).loadClients(plan.getTrainees());
            }
        }
    }

    @Override
    public void traineesLoaded(List<Trainee> trainees) {
        if (getView() != null) {
            ((IAllAssignedToPlanVA) getView()).unlockUi();
            ((IAllAssignedToPlanVA) getView()).showTrainees(trainees);
        }
    }

    @Override
    public void traineeRemoveClicked(Trainee trainee) {
        // Only asks for confirmation; the removal itself starts in removeTraineeFromPlan.
        if (getView() != null) {
            ((IAllAssignedToPlanVA) getView()).showDeleteTraineeDialog(trainee);
        }
    }

    @Override
    public void removeTraineeFromPlan(Trainee trainee) {
        if (getView() != null) {
            ((IAllAssignedToPlanVA) getView()).showProgressBar();
        }
        // The model call goes ahead even when no view is attached to show progress.
        if (getModel() != null) {
            ((IAllAssignedToPlanMA) getModel()).removeTraineeFromPlan(planId, trainee);
        }
    }

    @Override
    public void traineeRemovedFromPlan(Trainee trainee) {
        // unlockUi ends the progress bar shown in removeTraineeFromPlan; the trainee is removed
        // from the adapter directly, without reloading the list.
        if (getView() != null) {
            ((IAllAssignedToPlanVA) getView()).unlockUi();
            ((IAllAssignedToPlanVA) getView()).removeTraineeFromAdapter(trainee);
        }
    }
}

/*
 * Lists the plans of the current trainee and handles plan editing. An edit takes one of three
 * paths. A plan of type "mm_plans" asks the user to confirm a copy. A plan shared by more than one
 * trainee loads the trainee so a per-trainee copy name can be offered. Any other plan opens the
 * editor directly. Copying or creating a plan ends in planCreated, which opens the editor in
 * new-plan mode and tells the view the plans changed.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.entities.Trainee;
import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.model.IPlansListMA;
import air.com.musclemotion.interfaces.presenter.IPlansListPA;
import air.com.musclemotion.interfaces.view.IPlansListVA;
import air.com.musclemotion.model.PlansListModel;
import air.com.musclemotion.utils.WorkoutUtils;

import androidx.annotation.NonNull;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class PlansListPresenter
        extends BaseEditClientPagerAdapterPresenter<IPlansListVA, IPlansListMA>
        implements IPlansListPA.MA, IPlansListPA.VA {

    public PlansListPresenter(@NotNull IPlansListVA view) {
        super(view);
    }

    @Override
    @NonNull
    public final IPlansListMA createModelInstance() {
        return new PlansListModel(this);
    }

    @Override
    public void onViewCreated() {

    }

    @Override
    public void loadPlansList() {
        String traineeId = getTraineeId();
        // Without a trainee id the screen closes instead of loading anything.
        if (traineeId == null) {
            closeScreen();
        } else {
            if (getModel() != null) {
                getModel().reloadClientsForClient(traineeId);
            }
        }
    }

    @Override
    public void plansLoaded(List<PlanEntity> planEntities) {
        if (getView() != null) {
            getView().unlockUi();
            // An empty result shows the empty view instead of the list. The list itself must not
            // be null.
            if (planEntities.size() == 0) {
                getView().showEmptyView();
            } else {
                getView().displayPlans(planEntities);
            }
        }
    }

    @Override
    public void onEditSelected(PlanEntity plan) {
        // Because equals is called on the literal, a plan with a null type takes the else branch.
        if ("mm_plans".equals(plan.getType())) {
            if (getView() != null) {
                getView().showEditMMPlanAlertDialog(plan);
            }
        } else {
            // Two or more trainees count as a shared plan and need the copy flow. Zero or one
            // trainee, or a null list, opens the editor directly.
            if (plan.getTrainees() != null && plan.getTrainees().size() > 1) {
                // clients confirmation necessary
                if (getModel() != null) {
                    getModel().loadTrainee(plan, getTraineeId());
                }
            } else {
                if (getView() != null) {
                    getView().launchEditPlanActivity(plan.getId(), false);
                }
            }
        }
    }

    @Override
    public void editMMPlanDialogConfirmed(PlanEntity plan) {
        if (getView() != null) {
            getView().showProgressBar();
        }
        if (getModel() != null) {
            getModel().copyPlan(plan, getTraineeId());
        }
    }

    @Override
    public void newPlanNamePrepared(PlanEntity plan, String newPlanName) {
        if (getView() != null) {
            getView().showProgressBar();
        }
        if (getModel() != null) {
            getModel().createNewPlanForCurrentTrainee(newPlanName, plan.getId(), getTraineeId());
        }
    }

    @Override
    public void traineeAndPlanLoaded(PlanEntity planEntity, Trainee trainee) {
        if (getView() != null) {
            // The proposed name for the copy is built from the plan's name and the trainee's name.
            // The user confirms it through newPlanNamePrepared.
            String newPlanName = WorkoutUtils.prepareTraineePlanName(planEntity.getName(), trainee.getName());

            getView().showEditClientsPlanDialog(planEntity, newPlanName);
        }
    }

    @Override
    public void planCopied(PlanEntity plan) {
        // A copy reuses the creation path, passing the id of the copied plan.
        planCreated(plan.getId());
    }

    @Override
    public void planCreated(String planId) {
        if (getView() != null) {
            getView().unlockUi();
            // The true flag marks a newly created plan, unlike the false that onEditSelected
            // passes for a plan edited in place.
            getView().launchEditPlanActivity(planId, true);
            getView().planChanged();
        }
    }

    @Override
    public void updateTrainee() {
        // Asks the model to refresh the current trainee's data using the trainee id.
        String traineeId = getTraineeId();
        getModel().updateTraineeForClient(traineeId);
    }
}

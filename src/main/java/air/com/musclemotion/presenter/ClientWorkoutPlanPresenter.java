/*
 * Runs the screen for one trainee's workout plan. View actions such as delete, copy, rename and
 * edit go to a ClientWorkoutPlanModel, and the model's callbacks go back to the view. Most action
 * methods show a progress bar before they call the model, and the callbacks that follow unlock the
 * UI. The current plan lives in the inherited planEntity field, and the callbacks replace it.
 * traineeName stays null until traineeNameLoaded runs, and onEditPlanSelected reads it.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.model.IClientWorkoutPlanMA;
import air.com.musclemotion.interfaces.presenter.IClientWorkoutPlanPA;
import air.com.musclemotion.interfaces.view.IClientWorkoutPlanVA;
import air.com.musclemotion.interfaces.workout.model.IWorkoutPlanMA;
import air.com.musclemotion.model.ClientWorkoutPlanModel;
import air.com.musclemotion.utils.WorkoutUtils;

import androidx.annotation.NonNull;

public class ClientWorkoutPlanPresenter extends WorkoutPlanPresenter implements IClientWorkoutPlanPA.MA,
    IClientWorkoutPlanPA.VA {
  private String traineeName;

  public ClientWorkoutPlanPresenter(@NonNull IClientWorkoutPlanVA view) {
    super(view);
  }

  /**
   * Each call builds a new model bound to this presenter, and createModel below returns the same
   * kind of model for the workout-plan hook.
   */
  @NonNull
  @Override
  public IBaseMA createModelInstance() {
    return new ClientWorkoutPlanModel(this);
  }

  /**
   * Detaches the current plan from traineeId only, and planRemovedForThisUser receives the
   * outcome.
   */
  @Override
  public void deletePlanFromTrainee() {
    if (null != getView()) {
      ((IClientWorkoutPlanVA)getView()).showProgressBar();
    }
    if (null != getModel()) {
      ((IClientWorkoutPlanMA)getModel()).deletePlanFromUser(getPlanId(), traineeId);
    }
  }

  /**
   * Copies the whole planEntity for the current trainee, and the copy comes back through
   * planCopied.
   */
  @Override
  public void editMMPlanDialogConfirmed() {
    if (null != getView()) {
      ((IClientWorkoutPlanVA)getView()).showProgressBar();
    }
    if (null != getModel()) {
      ((IClientWorkoutPlanMA)getModel()).copyPlan(planEntity, getTraineeId());
    }
  }

  @NonNull
  @Override
  public IWorkoutPlanMA createModel() {
    return new ClientWorkoutPlanModel(this);
  }

  @Override
  public void loadTraineeName() {
    if (traineeId != null && getModel() != null) {
      ((IClientWorkoutPlanMA)getModel()).loadTraineeName(traineeId);
    }
  }

  /**
   * planEntity must already be set, because its id is read here without a null check.
   */
  @Override
  public void newPlanNamePrepared(String newPlanName) {
    if (null != getView()) {
      ((IClientWorkoutPlanVA)getView()).showProgressBar();
    }
    if (null != getModel()) {
      ((IClientWorkoutPlanMA)getModel()).createNewPlanForCurrentTrainee(newPlanName, planEntity.getId(), getTraineeId());
    }
  }

  @Override
  public void onDeletePlanSelected() {
    if (getView() != null) {
      ((IClientWorkoutPlanVA)getView()).showDeletePlanDialog();
    }
  }

  /**
   * Picks one of three paths. A plan of type "mm_plans" first asks for confirmation, which leads
   * to editMMPlanDialogConfirmed. A plan with two or more trainees offers a new name built from
   * the plan and trainee names. Any other plan, including one whose trainee list is null or has
   * one entry, opens the editor directly with the flag false.
   */
  @Override
  public void onEditPlanSelected() {
    if ("mm_plans".equals(planEntity.getType())) {
      if (getView() != null) {
        ((IClientWorkoutPlanVA)getView()).showEditMMPlanAlertDialog();
      }
    } else if (planEntity.getTrainees() != null && planEntity.getTrainees().size() > 1) {
      if (getView() != null) {
        ((IClientWorkoutPlanVA)getView()).showEditClientsPlanDialog(WorkoutUtils.prepareTraineePlanName(
            planEntity.getName(), traineeName));
      }
    } else {
      if (getView() != null) {
        ((IClientWorkoutPlanVA)getView()).launchEditPlanActivity(planEntity, false);
      }
    }
  }

  /**
   * A copied plan is treated exactly like a newly created one.
   */
  @Override
  public void planCopied(PlanEntity result) {
    planCreated(result);
  }

  @Override
  public void planCreated(PlanEntity result) {
    // Replacing planEntity makes later edits and deletes act on the new plan, and the view is also
    // given its new id.
    planEntity = result;
    if (null != getView()) {
      ((IClientWorkoutPlanVA)getView()).unlockUi();
      ((IClientWorkoutPlanVA)getView()).displayPlanName(result.getName());
      ((IClientWorkoutPlanVA)getView()).changePlanId(result.getId());
      ((IClientWorkoutPlanVA)getView()).launchEditPlanActivity(result, true);
    }
  }

  /**
   * After removal, the view is told the plan list changed before the screen closes.
   */
  @Override
  public void planRemovedForThisUser() {
    if (null != getView()) {
      ((IClientWorkoutPlanVA)getView()).unlockUi();
      ((IClientWorkoutPlanVA)getView()).notifyPlansChanged();
      ((IClientWorkoutPlanVA)getView()).closeScreen();
    }
  }

  @Override
  public void traineeNameLoaded(String name) {
    // Kept so onEditPlanSelected can build a per-trainee plan name later.
    this.traineeName = name;
    if (null != getView()) {
      ((IClientWorkoutPlanVA)getView()).showTraineeName(name);
    }
  }
}

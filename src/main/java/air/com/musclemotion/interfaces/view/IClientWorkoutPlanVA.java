/*
 * Extends the workout plan view for a client's plan: dialogs for editing and deleting, the trainee
 * name, launching plan editing, switching to a new plan id and notifying plan changes.
 */
package air.com.musclemotion.interfaces.view;

import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.interfaces.workout.view.IWorkoutPlanVA;

public interface IClientWorkoutPlanVA extends IWorkoutPlanVA {

    void showEditClientsPlanDialog(String planId);

    void showEditMMPlanAlertDialog();

    void showDeletePlanDialog();

    void closeScreen();

    void showTraineeName(String traineeName);

    void launchEditPlanActivity(PlanEntity planEntity, boolean isEditCanceled);

    void changePlanId(String newPlanId);

    void notifyPlansChanged();
}

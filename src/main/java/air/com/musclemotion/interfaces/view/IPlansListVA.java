package air.com.musclemotion.interfaces.view;

import air.com.musclemotion.entities.workout.PlanEntity;

import java.util.List;

/**
 * Client-pager view that lists plans, shows the edit dialogs for a client plan and an MM plan,
 * signals changes, and launches plan editing.
 */
public interface IPlansListVA extends IBaseEditClientPagerAdapterVA {
    void displayPlans(List<PlanEntity> plans);

    void showEditClientsPlanDialog(PlanEntity plan, String clientId);

    void planChanged();

    void showEditMMPlanAlertDialog(PlanEntity plan);

    void launchEditPlanActivity(String planId, boolean isNeedShowDialog);
}

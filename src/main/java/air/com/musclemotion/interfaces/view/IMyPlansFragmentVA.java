/*
 * Plans view that holds a single expanded plan ID as a String. It inserts a new plan and scrolls
 * to the bottom, collapses or hides plans by ID, shows an empty state, and handles trash and copy
 * clicks for a plan and client.
 */
package air.com.musclemotion.interfaces.view;

import air.com.musclemotion.entities.workout.PlanEntity;

import androidx.annotation.Nullable;

public interface IMyPlansFragmentVA extends IBasePlansFragmentVA {
    void insertNewPlanAndScrollBottom(PlanEntity newPlan);

    void setExpandedPlanId(String expandedPlanId);

    void resetExpandedPlanId();

    @Nullable
    String getExpandedPlanId();

    void collapseMoreView(String planId);

    void displayEmptyView();

    void hidePlan(String planId);

    void onTrashIconClicked(String selectedPlanId, String clientId);

    void onCopyIconClicked(String selectedPlanId, String clientId);
}

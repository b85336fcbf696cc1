/*
 * Extends IPullRefreshVA with methods to show a first list of PlanEntity items, append later
 * pages, and open or edit a plan by its id.
 */
package air.com.musclemotion.interfaces.view;

import air.com.musclemotion.entities.workout.PlanEntity;

import java.util.List;

public interface IBasePlansFragmentVA extends IPullRefreshVA {

    void displayPlans(List<PlanEntity> plans);

    void addNextPageOfPlansLoaded(List<PlanEntity> plans);

    void launchEditPlanScreen(String id, boolean showAutoSyncTutorial, boolean overrideTutorialShouldOpen);

    void onEditIconClicked(String id, String planName);

}

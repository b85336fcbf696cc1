/*
 * Plan activity view that launches titled plan editing and takes new plan IDs.
 */
package air.com.musclemotion.interfaces.view;

public interface IPlanActivityVA extends IBaseVA {
    void launchEditPlanScreen(String title);

    void setNewPlanId(String newPlanId);
}

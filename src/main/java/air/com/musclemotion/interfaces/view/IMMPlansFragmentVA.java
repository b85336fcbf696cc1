/*
 * Plans view that records paid status, opens a plan, and shows edit and guest alerts.
 */
package air.com.musclemotion.interfaces.view;

public interface IMMPlansFragmentVA extends IBasePlansFragmentVA {
    void setIsPaid(boolean isPaid);

    void showPlan(String planId);

    void showEditPlanAlertDialog(String selectedPlanId, String clientId);

    void showGuestAlertDialog();
}

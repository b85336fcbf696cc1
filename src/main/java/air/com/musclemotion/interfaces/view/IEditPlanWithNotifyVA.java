/*
 * Adds a client-notify dialog and closing of the edit screen to the plan activity view.
 */
package air.com.musclemotion.interfaces.view;

public interface IEditPlanWithNotifyVA extends IPlanActivityVA {
    void launchNotifyClientDialog();

    void closeEditPlanScreen();
}

/*
 * Plan view that also handles assigned clients. It takes a new plan ID, lists assigned trainees,
 * launches the client screens, and shows the empty-client and edit alerts.
 */
package air.com.musclemotion.interfaces.view;

import air.com.musclemotion.entities.Trainee;

import java.util.List;

public interface IMainPlanVA extends IPlanVA {

    void setNewPlanId(String newPlanId);

    void showAssignedClients(List<Trainee> trainees);

    void launchAssignClientsScreen(String clientId);

    void launchAllAssignedClients(String clientId);

    void launchMyClientsScreen();

    void showEmptyClientsDialog();

    void showEditPlanAlertDialog();
}

/*
 * Extends ICreateNewPlanVA. It redeclares five of its client-related methods with unchanged
 * signatures and adds a setter for a new plan id and an alert dialog.
 */
package air.com.musclemotion.interfaces.view;

import air.com.musclemotion.entities.Trainee;

import java.util.List;

public interface IEditPlanVA extends ICreateNewPlanVA {

    void setNewPlanId(String newPlanId);

    @Override
    void showAssignedClients(List<Trainee> trainees);

    @Override
    void showEmptyClientsDialog();

    @Override
    void launchAllAssignedClients(String planId);

    @Override
    void launchMyClientsScreen();

    @Override
    void launchAssignClientsToPlanScreen(String planId);

    void showEditPlanAlertDialog();
}

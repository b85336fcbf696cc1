/*
 * Declares view calls for picking clients to assign: display trainees, refresh, set next and
 * choose-all views from flags, show an ordering and an all-assigned dialog.
 */
package air.com.musclemotion.interfaces.view;

import air.com.musclemotion.entities.Trainee;

import java.util.List;

public interface IClientsListForAssignVA extends IBaseVA {

    void displayTrainees(List<Trainee> items);

    void refreshAdapter();

    void configNextButton(boolean itemsSelected);

    void configChooseAllView(boolean isEqual);

    void configOrderByView(String orderBy);

    void showAllClientsAssignedDialog();

    void makeViewsVisible();
}

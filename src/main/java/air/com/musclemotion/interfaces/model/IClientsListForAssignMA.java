/*
 * Sorts a given trainee list by an order type, or loads the clients not assigned to a plan.
 */
package air.com.musclemotion.interfaces.model;

import air.com.musclemotion.entities.Trainee;

import java.util.List;

public interface IClientsListForAssignMA extends IBaseMA {
	void sortTrainees(String orderType, List<Trainee> all);
	void loadNotAssignedClients(String orderType, String planId);
}

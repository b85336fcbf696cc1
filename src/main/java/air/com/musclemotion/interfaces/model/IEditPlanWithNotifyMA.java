/*
 * Loads updatedAt values for a plan and for the current plan, and notifies a plan's clients by id.
 */
package air.com.musclemotion.interfaces.model;

public interface IEditPlanWithNotifyMA extends IPlanActivityMA {
	void loadPlanUpdatedAt(String id);
	void loadCurrentPlanUpdatedAt(String id);
	void notifyClients(String id);
}

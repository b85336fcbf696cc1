/*
 * Extends IPlanMA with reloading a plan, loading its clients, counting trainees, and copying a
 * plan under a new title.
 */
package air.com.musclemotion.interfaces.model;

import air.com.musclemotion.realm.RealmString;

import java.util.List;

public interface IMainPlanMA extends IPlanMA{
	void reloadPlan(String id);
	void loadPlansClients(List<RealmString> clients);
	void countTrainees();
	void copyPlan(String newTitle, String planId);
}

/*
 * Works on a plan's assigned trainees: loads the plan by id, loads clients from a RealmString
 * list, and removes one trainee from a plan.
 */
package air.com.musclemotion.interfaces.model;

import air.com.musclemotion.entities.Trainee;
import air.com.musclemotion.realm.RealmString;

import java.util.List;

public interface IAllAssignedToPlanMA extends IBaseMA {
	void removeTraineeFromPlan(String planId, Trainee trainee);
	void loadPlanFromDatabase(String planId);
	void loadClients(List<RealmString> clients);
}

/*
 * Adds plan copying to ICreateNewPlanMA; @Override makes the compiler check that the three
 * redeclared calls exist in a parent.
 */
package air.com.musclemotion.interfaces.model;

import air.com.musclemotion.realm.RealmString;

import java.util.List;

public interface IEditPlanMA extends ICreateNewPlanMA {
	void copyPlan(String newTitle, String planId);
	@Override
	void countTrainees();
	@Override
	void loadPlansClients(List<RealmString> clients);
	@Override
	void reloadPlan(String id);
}

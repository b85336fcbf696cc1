/*
 * Binds IBasePlanMA to Integer and adds reloading a plan entity and updating a plan's title and
 * description by id.
 */
package air.com.musclemotion.interfaces.model;

import air.com.musclemotion.interfaces.workout.model.IBasePlanMA;

public interface IPlanMA extends IBasePlanMA<Integer> {
	void reloadPlanEntity(String id);
	void updatePlan(String id, String title, String description);
}

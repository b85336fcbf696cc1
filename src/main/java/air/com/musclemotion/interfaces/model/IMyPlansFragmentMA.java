/*
 * Extends IBasePlansFragmentMA with deleting a plan by id.
 */
package air.com.musclemotion.interfaces.model;

public interface IMyPlansFragmentMA extends IBasePlansFragmentMA {
	void deletePlan(String id);
}

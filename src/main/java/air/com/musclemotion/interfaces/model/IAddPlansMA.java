/*
 * Adds to IBaseMA a single call that loads all plans.
 */
package air.com.musclemotion.interfaces.model;

public interface IAddPlansMA extends IBaseMA {
	void loadAllPlans();
}

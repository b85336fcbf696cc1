/*
 * Extends IBaseAddNameMA with one call that creates and saves a plan from a name and a
 * description.
 */
package air.com.musclemotion.interfaces.model;

public interface IAddPlanNameAndDescriptionMA extends IBaseAddNameMA {
	void createAndSavePlan(String name, String description);
}

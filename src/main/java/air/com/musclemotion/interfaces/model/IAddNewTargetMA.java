/*
 * Creates a target from a string and loads the target list.
 */
package air.com.musclemotion.interfaces.model;

public interface IAddNewTargetMA extends IBaseMA {
	void createNewTarget(String target);
	void loadTargets();
}

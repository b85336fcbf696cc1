/*
 * Single call that loads the targets from the database.
 */
package air.com.musclemotion.interfaces.model;

public interface IChooseTargetMA extends IBaseMA {
	void loadTargetsFromDB();
}

/*
 * Single call that loads the types from the database.
 */
package air.com.musclemotion.interfaces.model;

public interface IChooseTypeMA extends IBaseMA {
	void loadTypesFromDatabase();
}

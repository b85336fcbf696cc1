/*
 * Adds to IBaseMA a single call that loads the types.
 */
package air.com.musclemotion.interfaces.model;

public interface IAddTypeMA extends IBaseMA {
	void loadTypes();
}

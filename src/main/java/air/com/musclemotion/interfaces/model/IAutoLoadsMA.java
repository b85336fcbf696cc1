/*
 * Loads the autoloads, and loads info for a given index.
 */
package air.com.musclemotion.interfaces.model;

public interface IAutoLoadsMA extends IBaseMA {
	void loadAutoLoads();
	void loadInfo(int index);
}

/*
 * Loads a filter by name and reports whether filter data is available.
 */
package air.com.musclemotion.interfaces.model;

public interface IFilterMA extends IBaseMA {
	void loadFilter(String filterName);
	boolean isFilterDataAvailable();
}

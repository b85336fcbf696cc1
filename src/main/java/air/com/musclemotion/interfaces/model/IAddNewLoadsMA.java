/*
 * Adds an autoload entity, and loads info for an int exercise id and view id.
 */
package air.com.musclemotion.interfaces.model;

import air.com.musclemotion.entities.AutoLoadEntity;

public interface IAddNewLoadsMA extends IBaseMA {
	void addAutoload(AutoLoadEntity autoLoad);
	void loadInfo(int exerciseId, int viewId);
}

/*
 * Extends IBaseAutoloadsMA with one call that adds a new AutoLoadEntity.
 */
package air.com.musclemotion.interfaces.model;

import air.com.musclemotion.entities.AutoLoadEntity;

public interface IAutoloadTypeMA extends IBaseAutoloadsMA {
	void addNewAutoload(AutoLoadEntity entity);
}

/*
 * Auto-load selection view that also displays load types and reacts when an item is removed.
 */
package air.com.musclemotion.interfaces.view;

import air.com.musclemotion.entities.TypeEntity;

import java.util.List;

public interface IMyLoadsVA extends IAutoLoadsSelectionVA {

    void displayTypes(List<TypeEntity> types);

    void itemRemoved();
}

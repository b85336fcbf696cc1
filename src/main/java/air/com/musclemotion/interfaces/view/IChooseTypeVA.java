/*
 * Extends the autoloads selection view with calls to show types and react to an added item.
 */
package air.com.musclemotion.interfaces.view;

import air.com.musclemotion.entities.TypeEntity;

import java.util.List;

public interface IChooseTypeVA extends IAutoLoadsSelectionVA {

    void displayTypes(List<TypeEntity> types);

    void newItemAdded();
}

/*
 * Declares a single view call that displays a list of type entities.
 */
package air.com.musclemotion.interfaces.view;

import air.com.musclemotion.entities.TypeEntity;

import java.util.List;

public interface IAddTypeVA extends IBaseVA {

    void displayTypes(List<TypeEntity> types);
}

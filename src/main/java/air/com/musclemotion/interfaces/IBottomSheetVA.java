/*
 * Extends IBaseVA with a single notice that the bottom sheet's views are prepared.
 */
package air.com.musclemotion.interfaces;

import air.com.musclemotion.interfaces.view.IBaseVA;

public interface IBottomSheetVA extends IBaseVA {

    void bottomSheetViewsPrepared();
}

/*
 * Adds one callback to the autoloads fragment view for a newly added item.
 */
package air.com.musclemotion.interfaces.view;

public interface IAutoloadTypeVA extends IBaseAutoloadsFragmentVA {

    void newItemAdded();
}

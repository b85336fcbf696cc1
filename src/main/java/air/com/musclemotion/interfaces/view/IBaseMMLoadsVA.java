/*
 * Declares one view call that reloads the shown data.
 */
package air.com.musclemotion.interfaces.view;

public interface IBaseMMLoadsVA {

    void refreshData();
}

/*
 * Loads view for choosing an autoload position and a target ID.
 */
package air.com.musclemotion.interfaces.view;

public interface IMMLoadsVA extends IBaseVA {
    void autoloadSelected(int position);

    int getTargetId();

    void targetSelected(int targetId);

    void newItemAdded();
}

/*
 * Declares the callbacks an implementer must add to IBaseVA for selecting targets and autoloads by
 * id, reporting added or removed items, refreshing the load fragments and closing the screen with
 * an autoload id.
 */
package air.com.musclemotion.interfaces.view;

public interface IAutoLoadsVA extends IBaseVA {

    void targetSelected(int targetId);

    void autoloadSelected(int autoloadId);

    void newItemAdded();

    void newItemAddedToMyLoads();

    void itemRemoved();

    void updateActionButton(boolean autoloadsRecyclerViewVisible);

    void refreshAdapter();

    void goBackSelected();

    int getTargetId();

    void refreshMMLoadsFragment();

    void refreshMyLoadsFragment();

    void refreshMyLoadsFragmentItemsOnly();

    void showSetAutoLoadsDialog(String warningMsg);

    void autoloadsConfigured();

    void closeScreenAddSendAutoLoadId(int autoLoadId, boolean addNewItem);

    /**
     * Overload of the method above that leaves out the addNewItem flag.
     */
    void closeScreenAddSendAutoLoadId(int autoLoadId);

}

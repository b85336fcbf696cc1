/*
 * Lists the view calls for a screen that adds loads: it shows a dialog, switches between type and
 * repetition steps, reports selected type and target ids, receives prepared integer lists, and
 * closes or finishes.
 */
package air.com.musclemotion.interfaces.view;

import java.util.List;

public interface IAddNewLoadsVA extends IBaseVA {

    void showAddNewLoadsDialog(String message);

    boolean checkIsDataValidated();

    void launchAddTypeFragment();

    void launchAddNumberOfRepsFragment();

    void setActionButtonName(String nextButtonName);

    void newTargetWasCreated();

    void typeSelected(int typeId);

    void targetSelected(int targetId);

    int getTypeId();

    int getTargetId();

    void dataPrepared(List<Integer> targetData, List<Integer> typeData);

    void closeScreen();

    void finishActivity(boolean isClickedNextButton, boolean isEditing);

    void simpleClearTypeSelected();

    void repetitionsChanged();

    void updateActionButton(boolean isEnabled);
}

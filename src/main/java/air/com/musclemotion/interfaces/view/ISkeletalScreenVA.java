/*
 * Declares the skeletal screen's drawer view calls: filter buttons and their selection, showing or
 * opening bones and joints by id, and toolbar and top views heights as ints.
 */
package air.com.musclemotion.interfaces.view;

import air.com.musclemotion.view.custom.FilterTypeButton;

import java.util.List;

public interface ISkeletalScreenVA extends IDrawerBaseVA {

    void unselectFilterButtons();

    void showBone(String currentId);

    void filterButtonsCreated(List<FilterTypeButton> buttons);

    void showSingleBone(String id);

    void showBoneOverview(String id);

    void openBone(String boneId);

    void openJoint(String jointId);

    int getToolbarHeight();

    int getTopViewsHeight();
}

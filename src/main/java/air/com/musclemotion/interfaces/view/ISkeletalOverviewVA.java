/*
 * Declares a skeletal overview view on top of pull-to-refresh: it shows action videos and a
 * SubJointCJ bone, takes created filter buttons, clears their selection, and supplies its skeletal
 * id and SubJointCJ.
 */
package air.com.musclemotion.interfaces.view;

import air.com.musclemotion.entities.ActionVideo;
import air.com.musclemotion.entities.SubJointCJ;
import air.com.musclemotion.view.custom.FilterTypeButton;

import java.util.List;

public interface ISkeletalOverviewVA extends IPullRefreshVA {

    void showVideos(List<ActionVideo> videos);

    void showBone(SubJointCJ subJointCJ);

    String getSkeletalId();

    void filterButtonsCreated(List<FilterTypeButton> filterTypeButtons);

    void unselectFilterButtons();

    SubJointCJ getSubJoint();
}

/*
 * A pull-to-refresh model that toggles a video's favorite state, loads the planes of a sub-joint
 * and loads all muscles.
 */
package air.com.musclemotion.interfaces.model;

import air.com.musclemotion.entities.SubJointCJ;

public interface ISkeletalActionsMA extends IPullToRefreshMA {

    void changeFavorite(boolean isLiked, String likedVideoId, String videoChapter, String section, String itemId);

    void loadPlanes(SubJointCJ subJoint);

    void loadAllMuscles();
}

package air.com.musclemotion.interfaces.model;

import air.com.musclemotion.entities.SubJointCJ;

public interface ISkeletalActionsMA extends IPullToRefreshMA {

    void changeFavorite(boolean value0, String likedVideoId, String videoChapter, String section, String string);

    void loadPlanes(SubJointCJ subJoint);

    void loadAllMuscles();
}

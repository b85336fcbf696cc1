/*
 * Loads a bone by its id, and loads the images of side areas at a list position.
 */
package air.com.musclemotion.interfaces.model;

import air.com.musclemotion.entities.JCMArea;

import java.util.List;

public interface ISkeletalMA extends IBaseMA {

    void loadBone(String id);

    void loadImages(List<JCMArea> sideJCMAreaList, int sideListPosition);
}

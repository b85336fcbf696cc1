/*
 * Loads a muscle by its asset id, and loads area images at a given size.
 */
package air.com.musclemotion.interfaces.model;

import air.com.musclemotion.entities.JCMArea;

import java.util.List;

public interface IMuscularMA extends IBaseMA {

    void loadMuscle(String assetId);

    void loadImages(List<JCMArea> areas, int width, int height);
}

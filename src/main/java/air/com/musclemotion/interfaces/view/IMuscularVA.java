/*
 * Muscle animation view contract: it shows a muscle from a Uri, sets BitmapArea images, seeks to a
 * frame or moves to one at a tick and fps, and toggles visibility and access to the layer buttons.
 */
package air.com.musclemotion.interfaces.view;

import air.com.musclemotion.entities.BitmapArea;

import android.net.Uri;

import java.util.List;

public interface IMuscularVA extends IBaseVA {

    void hideImage();

    void setLayerAddAccessibility(boolean addLayerActive);

    void setLayerRemoveAccessibility(boolean removeLayerActive);

    void setImages(List<BitmapArea> images);


    void moveTo(int frameNumber, int tick, int fps);

    void seekTo(int frameNumber);

    void setMuscularVisibility(boolean visible);

    void showMuscle(Uri uri);
}

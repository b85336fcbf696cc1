package air.com.musclemotion.interfaces.view;

import air.com.musclemotion.entities.BitmapArea;

import android.net.Uri;

import java.util.List;

public interface IMuscularVA extends IBaseVA {

    void hideImage();

    void setLayerAddAccessibility(boolean value0);

    void setLayerRemoveAccessibility(boolean value0);

    void setImages(List<BitmapArea> images);


    void moveTo(int frameNumber, int tick, int fps);

    void seekTo(int frameNumber);

    void setMuscularVisibility(boolean visible);

    void showMuscle(Uri uri);
}

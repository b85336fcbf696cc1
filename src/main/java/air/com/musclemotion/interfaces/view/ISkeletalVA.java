package air.com.musclemotion.interfaces.view;

import air.com.musclemotion.entities.BitmapArea;

import android.net.Uri;

import java.util.List;

public interface ISkeletalVA extends IBaseVA {

    void hideImage();

    void setImages(List<BitmapArea> images);

    void play();

    void moveToFinish();

    void moveTo(int value0, int value1, int value2);

    void setMuscularVisibility(boolean value0);

    void showBone(Uri fallback);
}

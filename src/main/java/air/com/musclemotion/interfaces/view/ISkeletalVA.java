/*
 * Declares a skeletal image view: set or hide BitmapArea images, play, move over a range or to the
 * finish, toggle muscles, and show a bone from a Uri.
 */
package air.com.musclemotion.interfaces.view;

import air.com.musclemotion.entities.BitmapArea;

import android.net.Uri;

import java.util.List;

public interface ISkeletalVA extends IBaseVA {

    void hideImage();

    void setImages(List<BitmapArea> images);

    void play();

    void moveToFinish();

    void moveTo(int start, int end, int approximationTime);

    void setMuscularVisibility(boolean visible);

    void showBone(Uri fallback);
}

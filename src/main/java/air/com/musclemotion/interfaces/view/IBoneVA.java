/*
 * Bone view contract over the drawer base: it sets BoneArea images, shows a bone from a Uri with
 * its AssetBoneCJ, and moves between start and end positions with an approximation time.
 */
package air.com.musclemotion.interfaces.view;

import air.com.musclemotion.entities.AssetBoneCJ;
import air.com.musclemotion.entities.BoneArea;

import android.net.Uri;

import java.util.List;

public interface IBoneVA extends IDrawerBaseVA {

    void setImages(List<BoneArea> bitmaps);

    void moveTo(int start, int end, int approximationTime);

    void moveToFinish(int start, int approximationTime);

    void moveToStart();

    void showBone(Uri uri, AssetBoneCJ asset);
}

/*
 * Contracts for the skeletal animation view: VA takes rotate clicks, action completion, a float
 * frame rate, bone selection and bone id changes, while MA receives a fallback Uri with its
 * AssetCJ, the asset on its own, and bitmap areas with a stop number.
 */
package air.com.musclemotion.interfaces.presenter;

import air.com.musclemotion.entities.AssetCJ;
import air.com.musclemotion.entities.BitmapArea;

import android.net.Uri;

import java.util.List;

public interface ISkeletalPA {

    interface VA extends IBasePA.VA {

        void onRotateClick();

        void actionDone();

        void applyFrameRate(float frameRate);

        void onBoneSelect(String muscleId);

        void setBoneId(String id);

        void skeletalChanged(String id);
    }

    interface MA extends IBasePA.MA {

        void onBoneLoaded(Uri fallback, AssetCJ assetCJ);

        void onAssetLoaded(AssetCJ assetCJ);

        void onAreasLoaded(List<BitmapArea> areas, int stopNum);
    }
}

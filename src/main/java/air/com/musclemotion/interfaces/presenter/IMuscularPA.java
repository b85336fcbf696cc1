/*
 * Contracts for the muscle animation view. VA takes muscle selection by id, two methods carrying a
 * new muscle name, rotate and layer add or remove clicks, layer-button updates, a float frame rate
 * and action completion. MA receives a muscle file Uri with its AssetCJ, the asset on its own, and
 * bitmap areas for a given layer and item index.
 */
package air.com.musclemotion.interfaces.presenter;

import air.com.musclemotion.entities.AssetCJ;
import air.com.musclemotion.entities.BitmapArea;

import android.net.Uri;

import java.util.List;

public interface IMuscularPA {

    interface VA extends IBasePA.VA {

        void onMuscleSelect(String id);

        void muscleChanged(String muscleNewName);

        void onMuscleChanged(String muscleNewName);

        void actionDone();

        void onRotateClick();

        void applyFrameRate(float frameRate);

        void onLayerAddClick();

        void onLayerRemoveClick();

        void updateLayerButtons();
    }

    interface MA extends IBasePA.MA {

        void onMuscleLoaded(Uri file, AssetCJ assetCJ);

        void onAreasLoaded(List<BitmapArea> areas, int layer, int item);

        void onAssetLoaded(AssetCJ assetCJ);
    }
}

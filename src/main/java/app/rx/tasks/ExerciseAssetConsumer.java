/*
 * Delivers a loaded AssetExtendedEJ to ExerciseModel.onAssetLoaded together with the tag fixed at
 * construction, so each asset arrives with that tag. It calls the model directly, without a
 * presenter check.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.AssetExtendedEJ;
import air.com.musclemotion.model.ExerciseModel;

import io.reactivex.functions.Consumer;

public final class ExerciseAssetConsumer implements Consumer {
    public final ExerciseModel model;
    public final String tag;

    public ExerciseAssetConsumer(ExerciseModel model, String tag) {
        this.model = model;
        this.tag = tag;
    }

    @Override
    public final void accept(Object param) {
        AssetExtendedEJ assetExtendedEJ = (AssetExtendedEJ) param;
        ExerciseModel model = this.model;
        String tag = this.tag;
        model.onAssetLoaded(assetExtendedEJ, tag);
    }
}

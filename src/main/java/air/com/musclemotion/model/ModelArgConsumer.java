/*
 * A Consumer shared by several models (bone, drawer, exercise body, exercise and skeletal) that
 * need an extra argument beside the emitted value. The model is stored as BaseModel and cast to
 * its concrete class in each branch. The kind must therefore match both the model and the argument
 * given to the constructor.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.entities.AssetBoneCJ;
import air.com.musclemotion.entities.AssetCJ;
import air.com.musclemotion.entities.AssetExtendedEJ;
import air.com.musclemotion.entities.Layer;
import air.com.musclemotion.entities.PartCJ;
import air.com.musclemotion.entities.Trainee;
import air.com.musclemotion.entities.response.LoginResponse;
import air.com.musclemotion.entities.workout.PlanEntity;

import android.content.Context;
import android.content.SharedPreferences;

import io.reactivex.Completable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.List;

import retrofit2.Response;

public final class ModelArgConsumer implements Consumer {
    public final int kind;
    /**
     * Each branch downcasts this field, so a kind paired with the wrong model class throws
     * ClassCastException when a value arrives.
     */
    public final BaseModel model;
    /**
     * A second input fixed at construction, whose type depends on the kind: an AssetBoneCJ array,
     * a String, SharedPreferences, a Context, a Layer or an AssetCJ.
     */
    public final Object argument;

    public ModelArgConsumer(BaseModel model, Object argument, int kind) {
        this.kind = kind;
        this.model = model;
        this.argument = argument;
    }

    @Override
    public final void accept(Object object) {
        // Kinds without a case of their own fall to the default branch.
        switch (kind) {
            // Kind 5 pairs the AssetBoneCJ array with a received File; kind 6 pairs a String with
            // a Throwable.
            case 5:
                BoneModel.handleBoneFileReceived((BoneModel) model, (AssetBoneCJ[]) argument, (File) object);
                return;
            case 6:
                BoneModel.onBoneLoadError((BoneModel) model, (String) argument, (Throwable) object);
                return;
            case 7:
                // Here the emitted value is itself a Completable, handed to the drawer handler
                // together with the SharedPreferences.
                DrawerModel.runClearPrefs((DrawerModel) model, (SharedPreferences) argument, (Completable) object);
                return;
            case 8:
                DrawerModel.onDrawerError((DrawerModel) model, (Context) argument, (Throwable) object);
                return;
            case 9:
                ExerciseBodyModel.onLayerError((ExerciseBodyModel) model, (Layer) argument, (Throwable) object);
                return;
            case 10:
                ExerciseModel.onExerciseLoaded((ExerciseModel) model, (String) argument, (AssetExtendedEJ) object);
                return;
            default:
                // Numbering here starts at 5. Kinds 0 to 4 and 11 upward all end here and need a
                // SkeletalModel with an AssetCJ argument.
                SkeletalModel.onFileReceived((SkeletalModel) model, (AssetCJ) argument, (File) object);
                return;
        }
    }
}

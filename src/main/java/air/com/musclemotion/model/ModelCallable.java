package air.com.musclemotion.model;

import air.com.musclemotion.entities.Layer;

import android.content.Context;

import java.util.concurrent.Callable;

/**
 * Callable that runs a BaseModel subclass loader with one captured argument. The model is downcast
 * per index, so the index and the model class must agree.
 */
public final class ModelCallable implements Callable {

    public final int caseIndex;
    public final BaseModel model;
    public final Object arg;

    public ModelCallable(BaseModel baseModel, Object obj, int i) {
        this.caseIndex = i;
        this.model = baseModel;
        this.arg = obj;
    }

    @Override
    public final Object call() {
        // arg is a Context for 1 and 4, a Layer for 6, and a String for every other index. A
        // mismatched value throws ClassCastException only when call() runs.
        switch (this.caseIndex) {
            case 0:
                return BaseFavoriteVideoModel.createFavoriteRequest((BaseFavoriteVideoModel) this.model, (String) this.arg);
            case 1:
                return BaseProfileModel.createProfileRequest((BaseProfileModel) this.model, (Context) this.arg);
            case 2:
                return BaseProfileModel.createUpdateRequest((BaseProfileModel) this.model, (String) this.arg);
            case 3:
                return BoneModel.loadBoneById((BoneModel) this.model, (String) this.arg);
            case 4:
                return DrawerModel.loadDrawerItems((DrawerModel) this.model, (Context) this.arg);
            case 5:
                return ExerciseBodyModel.loadExerciseById((ExerciseBodyModel) this.model, (String) this.arg);
            case 6:
                return ExerciseBodyModel.loadLayer((ExerciseBodyModel) this.model, (Layer) this.arg);
            case 7:
                return ForgetModel.createResetRequest((ForgetModel) this.model, (String) this.arg);
            case 8:
                return MuscularModel.loadMuscleFromCallable((MuscularModel) this.model, (String) this.arg);
            default:
                return SkeletalModel.loadBoneAsync((SkeletalModel) this.model, (String) this.arg);
        }
    }
}

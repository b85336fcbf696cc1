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

    public ModelCallable(BaseModel model, Object arg, int caseIndex) {
        this.caseIndex = caseIndex;
        this.model = model;
        this.arg = arg;
    }

    @Override
    public final Object call() {
        // arg is a Context for 4, a Layer for 6 and any index without a case, and a String for
        // 3 and 5. A mismatched value throws ClassCastException only when call() runs.
        switch (this.caseIndex) {
            case 3:
                return BoneModel.loadBoneById((BoneModel) this.model, (String) this.arg);
            case 4:
                return DrawerModel.loadDrawerItems((DrawerModel) this.model, (Context) this.arg);
            case 5:
                return ExerciseBodyModel.loadExerciseById((ExerciseBodyModel) this.model, (String) this.arg);
            default:
                return ExerciseBodyModel.loadLayer((ExerciseBodyModel) this.model, (Layer) this.arg);
        }
    }
}

/*
 * Defers one of five model computations until call() runs and returns whatever the chosen static
 * method returns.
 */
package air.com.musclemotion.model;

import android.content.Context;

import java.util.concurrent.Callable;

import retrofit2.Response;

public final class ModelResultCallable2 implements Callable {

    public final int caseIndex;
    public final BaseModel model;
    public final Object arg;
    public final String name;

    /**
     * Auth shortcut: fixes the index at 2 to match processAuthResponse's Response argument.
     */
    public ModelResultCallable2(BaseAuthModel baseAuthModel, Response response, String str) {
        this.caseIndex = 2;
        this.model = baseAuthModel;
        this.arg = response;
        this.name = str;
    }

    /**
     * Takes the string before arg. arg must be a String for indices 0, 1 and 4 or higher, and a
     * Context for 3.
     */
    public ModelResultCallable2(BaseModel baseModel, String str, Object obj, int i) {
        this.caseIndex = i;
        this.model = baseModel;
        this.name = str;
        this.arg = obj;
    }

    @Override
    public final Object call() {
        // Every branch passes the model first. The string goes second, except for index 2, where
        // the Response comes before it.
        switch (this.caseIndex) {
            case 0:
                return WorkoutFullAccessExercisePlayerModel$loadExercise$8.reloadExercise((WorkoutFullAccessExercisePlayerModel) this.model, this.name, (String) this.arg);
            case 1:
                return AddPlanNameAndDescriptionModel.invokeCreateAndSavePlan((AddPlanNameAndDescriptionModel) this.model, this.name, (String) this.arg);
            case 2:
                return BaseAuthModel.processAuthResponse((BaseAuthModel) this.model, (Response) this.arg, this.name);
            case 3:
                return ByModelExercisesModel.lambdaLoadMuscleResult((ByModelExercisesModel) this.model, this.name, (Context) this.arg);
            default:
                return LoginModelBase.createLoginRequest((LoginModelBase) this.model, this.name, (String) this.arg);
        }
    }
}

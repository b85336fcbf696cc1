/*
 * Holds no model, only an action code, so every handler it reaches is a static method that takes
 * just the Throwable. One class serves the error callbacks of many models through codes that are
 * not contiguous.
 */
package air.com.musclemotion.model;

import io.reactivex.Completable;
import io.reactivex.functions.Consumer;

import java.util.List;

// Forwards the received value to the static model handler selected by action.
public final class SharedErrorConsumer implements Consumer {
    /**
     * Only 0, 5, 12 to 19 and 27 have their own cases. For example, code 1 or code 20 falls to the
     * default and is handled as a theory error.
     */
    public final int action;

    public SharedErrorConsumer(int action) {
        this.action = action;
    }

    @Override
    public final void accept(Object obj) {
        // Every action casts the value to Throwable. Any action without its own case reaches
        // TheoryScreenModel.onTheoryError.
        switch (this.action) {
            case 0:
                AllExercisesThumbsModel.onFilterSaveError((Throwable) obj);
                return;
            case 5:
                BaseSearchModel.onSearchSaveError((Throwable) obj);
                return;
            // Code 12 goes to an EditPlanModel count logging handler and is not part of the
            // ExerciseBodyModel group that follows.
            case 12:
                EditPlanModel.callLogCountError((Throwable) obj);
                return;
            // Codes 13 through 16 all go to ExerciseBodyModel, one code per kind of data whose
            // load failed.
            case 13:
                ExerciseBodyModel.onMusclesLoadError((Throwable) obj);
                return;
            case 14:
                ExerciseBodyModel.onBonesLoadError((Throwable) obj);
                return;
            case 15:
                ExerciseBodyModel.onExercisesLoadError((Throwable) obj);
                return;
            case 16:
                ExerciseBodyModel.onFiltersLoadError((Throwable) obj);
                return;
            case 17:
                FolderVideosListModel.onVideosLoadError((Throwable) obj);
                return;
            case 18:
                MainPlanModel.onMainPlanError((Throwable) obj);
                return;
            case 19:
                MuscularAnatomyModel.onAnatomyError((Throwable) obj);
                return;
            // Code 27 is the highest explicit code; codes 20 to 26 have no case and reach the
            // default.
            case 27:
                SkeletalScreenModel.onSkeletalScreenError((Throwable) obj);
                return;
            default:
                TheoryScreenModel.onTheoryError((Throwable) obj);
                return;
        }
    }
}

package air.com.musclemotion.model;

import io.reactivex.functions.Action;

/**
 * Holds no model because every target is static. Mode 0 updates favorites, 1 updates the folder, 2
 * to 4 log workout info, 5 logs the tooltip, and any other value logs the skip click.
 */
public final class WorkoutActionRunner implements Action {
    public final int mode;

    public WorkoutActionRunner(final int mode) {
        this.mode = mode;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                BaseFavoriteVideoModel.onFavoriteUpdated();
                break;
            case 1:
                FolderVideosListModel.onFolderUpdated();
                break;
            case 2:
                WorkoutModel.updateTextExerciseLogInfo();
                break;
            case 3:
                WorkoutModel.updateRestLogInfo();
                break;
            case 4:
                WorkoutModel.addWorkoutToAlreadyAddedLog();
                break;
            case 5:
                WorkoutPlansModel.logTooltipFinished();
                break;
            default:
                WorkoutPlansModel.logSkipClickSaved();
                break;
        }
    }
}

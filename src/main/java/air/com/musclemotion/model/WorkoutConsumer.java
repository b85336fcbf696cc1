/*
 * Maps a constant action code to one of twenty-one static WorkoutModel callbacks, passing the
 * stored model and the emitted value cast to that callback's type. Most codes come as a success
 * followed by its error, for example 4 for an added exercise and 5 for its add error.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.entities.workout.WorkoutEntity;

import io.reactivex.functions.Consumer;

// Forwards the received value to the WorkoutModel callback selected by action.
public final class WorkoutConsumer implements Consumer {
    /**
     * Up to 7, success codes are even and their errors odd. Code 8 has no error partner, so from 9
     * on success codes are odd and errors even; 19 is the last success, and its error is the
     * default.
     */
    public final int action;
    public final WorkoutModel model;

    public WorkoutConsumer(WorkoutModel workoutModel, int i) {
        this.action = i;
        this.model = workoutModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.action) {
            case 0:
                WorkoutModel.onWorkoutLoaded(this.model, (WorkoutEntity) obj);
                return;
            case 1:
                WorkoutModel.onWorkoutLoadError(this.model, (Throwable) obj);
                return;
            // Code 2 is the only code that expects a Boolean; a WorkoutEntity arriving here would
            // fail the cast.
            case 2:
                WorkoutModel.onExerciseAddedChecked(this.model, (Boolean) obj);
                return;
            case 3:
                WorkoutModel.onExerciseAddedCheckError(this.model, (Throwable) obj);
                return;
            case 4:
                WorkoutModel.onExerciseAdded(this.model, (WorkoutEntity) obj);
                return;
            case 5:
                WorkoutModel.onExerciseAddError(this.model, (Throwable) obj);
                return;
            case 6:
                WorkoutModel.onItemRemoved(this.model, (WorkoutEntity) obj);
                return;
            case 7:
                WorkoutModel.onItemRemoveError(this.model, (Throwable) obj);
                return;
            // onWorkoutRefreshed has no matching error code, which shifts the pairing by one for
            // every code after it.
            case 8:
                WorkoutModel.onWorkoutRefreshed(this.model, (WorkoutEntity) obj);
                return;
            case 9:
                WorkoutModel.onItemsOrderChanged(this.model, (WorkoutEntity) obj);
                return;
            case 10:
                WorkoutModel.onItemsOrderChangeError(this.model, (Throwable) obj);
                return;
            case 11:
                WorkoutModel.onWorkoutRenamed(this.model, (WorkoutEntity) obj);
                return;
            case 12:
                WorkoutModel.onWorkoutRenameError(this.model, (Throwable) obj);
                return;
            case 13:
                WorkoutModel.onSetsUpdated(this.model, (WorkoutEntity) obj);
                return;
            case 14:
                WorkoutModel.onSetsUpdateError(this.model, (Throwable) obj);
                return;
            case 15:
                WorkoutModel.onWorkoutSaved(this.model, (WorkoutEntity) obj);
                return;
            case 16:
                WorkoutModel.onWorkoutSaveError(this.model, (Throwable) obj);
                return;
            case 17:
                WorkoutModel.onWorkoutCopied(this.model, (WorkoutEntity) obj);
                return;
            case 18:
                WorkoutModel.onWorkoutCopyError(this.model, (Throwable) obj);
                return;
            case 19:
                WorkoutModel.onWorkoutUpdated(this.model, (WorkoutEntity) obj);
                return;
            // Any code above 19 or below 0 is taken as a workout update error and needs a
            // Throwable.
            default:
                WorkoutModel.onWorkoutUpdateError(this.model, (Throwable) obj);
                return;
        }
    }
}

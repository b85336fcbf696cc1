/*
 * Forwards an RxJava emission to a static handler on ExercisesListFavoritesForWorkoutModel, so one
 * class can serve as both the success and the error consumer of a subscription. The id given at
 * construction picks which handler runs.
 */
package air.com.musclemotion.model;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class ExercisesFavoritesConsumer implements Consumer {
    // Selects which callback receives the result
    public final int callbackId;
    public final ExercisesListFavoritesForWorkoutModel model;

    public ExercisesFavoritesConsumer(ExercisesListFavoritesForWorkoutModel exercisesListFavoritesForWorkoutModel, int i) {
        this.callbackId = i;
        this.model = exercisesListFavoritesForWorkoutModel;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.callbackId;
        ExercisesListFavoritesForWorkoutModel exercisesListFavoritesForWorkoutModel = this.model;
        switch (i) {
            case 0:
                ExercisesListFavoritesForWorkoutModel.onFavoritesExercisesLoaded(exercisesListFavoritesForWorkoutModel, (List) obj);
                return;
            // Every id other than 0 lands here, so the emitted object must be a Throwable or the
            // cast fails with ClassCastException.
            default:
                ExercisesListFavoritesForWorkoutModel.onFavoritesExercisesLoadFailed(exercisesListFavoritesForWorkoutModel, (Throwable) obj);
                return;
        }
    }
}

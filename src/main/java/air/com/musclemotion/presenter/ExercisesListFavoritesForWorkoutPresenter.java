/*
 * Drives the workout flow's favorites thumbnail list. Its model is built with this presenter, and
 * favorite loading is forwarded to that model; the rest of the thumbnail behavior comes from the
 * presenter it extends.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.interfaces.model.IAllExercisesThumbsMA;
import air.com.musclemotion.interfaces.view.IAllExercisesThumbsVA;
import air.com.musclemotion.model.ExercisesListFavoritesForWorkoutModel;

import androidx.annotation.NonNull;

/**
 * The exercise thumbnails presenter of the workout flow's favorites list.
 */
public class ExercisesListFavoritesForWorkoutPresenter extends AllExercisesThumbsPresenter<IAllExercisesThumbsMA> {

    public ExercisesListFavoritesForWorkoutPresenter(@NonNull IAllExercisesThumbsVA view) {
        super(view);
    }

    @NonNull
    @Override
    public IAllExercisesThumbsMA createModel() {
        return new ExercisesListFavoritesForWorkoutModel(this);
    }

    @Override
    public void loadFavorites() {
        // Without a model the request is dropped silently. The cast is what lets the
        // favorites-specific call be made on the value getModel returns.
        if (getModel() != null) {
            ((IAllExercisesThumbsMA) getModel()).loadFavorites();
        }
    }
}

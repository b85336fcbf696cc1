/*
 * Reuses the all-exercises thumbnail screen to show the exercises of one muscle. On view creation
 * it shows progress and asks the model to load the muscle for the stored id; the loaded name then
 * becomes the screen title. Filter clicks are forwarded to the view, and setId changes the id used
 * by later loads.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.interfaces.ByModelExercisesPA;
import air.com.musclemotion.interfaces.model.IAllExercisesThumbsMA;
import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.model.IByModelExercisesMA;
import air.com.musclemotion.interfaces.view.IAllExercisesThumbsVA;
import air.com.musclemotion.model.ByModelExercisesModel;

import androidx.annotation.NonNull;

import java.util.List;

public class ByModelExercisesPresenter extends AllExercisesThumbsPresenter
        implements ByModelExercisesPA.MA, ByModelExercisesPA.VA {

    private String id;

    public ByModelExercisesPresenter(@NonNull IAllExercisesThumbsVA va, String id) {
        super(va);
        this.id = id;
    }

    /**
     * Both factory methods build a new ByModelExercisesModel on each call.
     */
    @NonNull
    @Override
    public final IBaseMA createModelInstance() {
        return new ByModelExercisesModel(this);
    }

    @NonNull
    @Override
    public final IAllExercisesThumbsMA createModel() {
        return new ByModelExercisesModel(this);
    }

    /**
     * Sync completion needs no reaction on this screen.
     */
    @Override
    public void syncFinishedSuccessfully() { /*nothing*/ }

    @Override
    public void onViewCreated() {
        // Both the view and the model must exist; otherwise no progress is shown and nothing is
        // loaded.
        if (getView() != null && getModel() != null) {
            ((IAllExercisesThumbsVA) getView()).showProgressView();
            ((IByModelExercisesMA) getModel()).loadMuscle(id, ((IAllExercisesThumbsVA) getView()).getContext());
        }
    }

    @Override
    public void onFilterButtonClicked(String id, List muscleList) {
        if (getView() != null) {
            ((IAllExercisesThumbsVA) getView()).selectFilter(id, muscleList);
        }
    }

    @Override
    public void onMuscleLoaded(String name) {
        if (getView() != null) {
            ((IAllExercisesThumbsVA) getView()).changeTitle(name);
        }
    }

    @Override
    public void setId(String id) {
        this.id = id;
    }
}

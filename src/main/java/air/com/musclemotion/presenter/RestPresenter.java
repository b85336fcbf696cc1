/*
 * Presenter that, when the next exercise is selected, asks an injected WorkoutItemsManager to
 * launch it, passing the presenter's context as the activity. It builds no model and does nothing
 * when the view is created.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.view.IBaseVA;
import air.com.musclemotion.interfaces.workout.presenter.IRestPA;
import air.com.musclemotion.utils.workout.WorkoutItemsManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Inject;

public class RestPresenter extends BasePresenter<IBaseVA, IBaseMA>
        implements IRestPA.MA, IRestPA.VA {

    @Inject
    public WorkoutItemsManager workoutItemsManager;

    public RestPresenter(@NonNull IBaseVA view) {
        super (view);

        // Injection runs in the constructor, so workoutItemsManager is set before any handler can
        // use it.
        injector().inject(this);
    }

    @Override
    public void onViewCreated() {
    } //not implemented

    @NonNull
    @Override
    public IBaseMA createModelInstance() {
        return null;
    }

    @Override
    public void onNextExerciseSelected() {
        // The cast requires the context to be an AppCompatActivity; when there is no context,
        // nothing is launched.
        if(getContext() != null) {
            workoutItemsManager.launchNextExercise((AppCompatActivity) getContext());
        }
    }
}

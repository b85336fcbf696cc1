/*
 * Presenter for a workout exercise item screen that builds no model of its own. Its one action
 * passes the next-exercise request to the injected WorkoutItemsManager, with the view's context as
 * the activity.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.view.IBaseVA;
import air.com.musclemotion.interfaces.workout.presenter.IExerciseItemPA;
import air.com.musclemotion.utils.workout.WorkoutItemsManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Inject;

public class ExerciseItemPresenter extends BasePresenter<IBaseVA, IBaseMA> implements IExerciseItemPA.MA, IExerciseItemPA.VA {

    @Inject
    public WorkoutItemsManager workoutItemsManager;

    public ExerciseItemPresenter(@NonNull IBaseVA view) {
        super(view);
        // Fills workoutItemsManager through the injector. onNextExerciseSelected depends on that
        // field.
        injector().inject(this);
    }

    @NonNull
    @Override
    public IBaseMA createModelInstance() {
        return null;
    }

    @Override
    public void onViewCreated() {
    }

    @Override
    public void onNextExerciseSelected() {
        // Does nothing while there is no context. Otherwise the context is cast to
        // AppCompatActivity, so it must be one.
        if (getContext() != null) {
            workoutItemsManager.launchNextExercise((AppCompatActivity) getContext());
        }
    }
}

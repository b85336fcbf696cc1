/*
 * Exercise player presenter that adds one action to its parent: moving on to the next exercise
 * through an injected ExercisesPlayManager. The manager is filled in by injection inside the
 * constructor, so it is set before any other method can run.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.interfaces.presenter.ISliderExercisePlayerPA;
import air.com.musclemotion.interfaces.view.IExerciseVA;
import air.com.musclemotion.utils.ExercisesPlayManager;

import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Inject;

public class SliderExercisePlayerPresenter extends WorkoutFullAccessExercisePlayerPresenter
        implements ISliderExercisePlayerPA.MA, ISliderExercisePlayerPA.VA {
    @Inject
    public ExercisesPlayManager playManager;

    public SliderExercisePlayerPresenter(IExerciseVA view, String exerciseId, String specificVideoId, String source,String subscribe) {
        super(view, exerciseId, specificVideoId, source,subscribe);
        injector().inject(this);
    }

    @Override
    public void nextExerciseSelected() {
        if (getContext() != null) {
            // The context must be an AppCompatActivity, or the cast throws ClassCastException;
            // with a null context nothing happens.
            playManager.launchNextExercise((AppCompatActivity) getContext());
        }
    }
}

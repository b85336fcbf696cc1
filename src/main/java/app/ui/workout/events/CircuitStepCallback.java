/*
 * Turns a step value returned by a dialog into a call to the workout presenter's makeMultipleStep,
 * with the fixed type "circuit" and the exercise list captured at construction.
 */
package app.ui.workout.events;

import air.com.musclemotion.interfaces.ResultCallback;
import air.com.musclemotion.interfaces.presenter.IWorkoutPA;
import air.com.musclemotion.view.fragments.workout.WorkoutFragment;

import java.util.List;

public final class CircuitStepCallback implements ResultCallback {
    private final WorkoutFragment fragment;
    private final List exercises;

    public CircuitStepCallback(WorkoutFragment fragment, List exercises) {
        this.fragment = fragment;
        this.exercises = exercises;
    }
    
    @Override
    public final void onResult(Object result) {
        String stepText = (String) result;
        // Null text is skipped. Any other text goes through Integer.parseInt, so "2" becomes step
        // 2 and non-numeric text throws NumberFormatException.
        if (fragment.getPresenter() != null && stepText != null) {
            ((IWorkoutPA.VA) fragment.getPresenter()).makeMultipleStep("circuit", Integer.parseInt(stepText), exercises);
        }
    }
}

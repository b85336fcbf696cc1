package app.ui.actions;

import air.com.musclemotion.interfaces.workout.presenter.IWorkoutProgramPlayerPA;
import air.com.musclemotion.view.activities.WorkoutProgramPlayerActivity;

import android.view.View;

/**
 * Handles the next-exercise control in the workout program player. It binds the activity as the
 * presenter's view, then forwards the request for the next exercise.
 */
public final class WorkoutProgramNextExerciseClickListener implements View.OnClickListener {

    public final WorkoutProgramPlayerActivity activity;

    public WorkoutProgramNextExerciseClickListener(WorkoutProgramPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (activity.getPresenter() != null) {
            // setView runs first, so the presenter has this activity as its view when
            // nextExerciseSelected is called. Each call fetches the presenter afresh from the
            // activity.
            activity.getPresenter().setView(activity);
            ((IWorkoutProgramPlayerPA.VA) activity.getPresenter()).nextExerciseSelected();
        }
    }
}

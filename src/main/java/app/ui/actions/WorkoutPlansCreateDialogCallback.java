package app.ui.actions;

import air.com.musclemotion.interfaces.ResultCallback;
import air.com.musclemotion.interfaces.presenter.IWorkoutPlansPA;
import air.com.musclemotion.view.activities.WorkoutPlansActivity;

/**
 * Callback run when the create-plan dialog returns. It ignores the result value and tells the
 * workout plans presenter the dialog was accepted.
 */
public final class WorkoutPlansCreateDialogCallback implements ResultCallback {

    public final WorkoutPlansActivity activity;

    public WorkoutPlansCreateDialogCallback(WorkoutPlansActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Object result) {
        // The result object is never read, so any value, including null, counts as acceptance.
        // With no presenter nothing happens.
        if (activity.getPresenter() != null) {
            ((IWorkoutPlansPA.VA) activity.getPresenter()).createPlanDialogAccepted();
        }
    }
}

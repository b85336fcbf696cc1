package app.ui.actions;

import air.com.musclemotion.interfaces.presenter.IWorkoutPlansPA;
import air.com.musclemotion.view.activities.WorkoutPlansActivity;

/**
 * A Runnable that asks the workout plans presenter to check whether the tooltip is needed. Whether
 * it is actually shown is left to the presenter.
 */
public final class WorkoutPlansTooltipRunnable implements Runnable {

    public final WorkoutPlansActivity activity;

    public WorkoutPlansTooltipRunnable(WorkoutPlansActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // A null presenter at run time means the check is skipped.
        if (activity.getPresenter() != null) {
            ((IWorkoutPlansPA.VA) activity.getPresenter()).checkForNeedToShowTooltip();
        }
    }
}

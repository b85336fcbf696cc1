/*
 * Result callback that removes one trainee from a plan. The trainee is captured when the callback
 * is built, and the removal goes through the presenter of AllAssignedToPlanActivity.
 */
package app.ui.actions;

import air.com.musclemotion.entities.Trainee;
import air.com.musclemotion.interfaces.ResultCallback;
import air.com.musclemotion.interfaces.presenter.IAllAssignedToPlanPA;
import air.com.musclemotion.view.activities.AllAssignedToPlanActivity;

/**
 * Removes a trainee from a plan
 */
public final class RemoveTraineeResultCallback implements ResultCallback<Boolean> {

    /**
     * The trainee to remove, fixed at construction, so each callback instance acts on exactly one
     * trainee.
     */
    public final Trainee trainee;
    public final AllAssignedToPlanActivity activity;

    public RemoveTraineeResultCallback(AllAssignedToPlanActivity activity, Trainee trainee) {
        this.activity = activity;
        this.trainee = trainee;
    }

    @Override
    public final void onResult(Boolean confirmed) {
        // The removal is requested only if a presenter is attached.
        if (activity.getPresenter() != null) {
            ((IAllAssignedToPlanPA.VA) activity.getPresenter()).removeTraineeFromPlan(trainee);
        }
    }
}

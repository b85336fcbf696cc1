/*
 * Deletes the plan with the captured id once a dialog reports back, through the my-plans
 * presenter's deletePlan.
 */
package app.ui.workout.events;

import air.com.musclemotion.interfaces.ResultCallback;
import air.com.musclemotion.interfaces.presenter.IMyPlansFragmentPA;
import air.com.musclemotion.view.fragments.workout.MyPlansFragment;

public final class DeletePlanCallback implements ResultCallback {
    private final MyPlansFragment fragment;
    
    private final String planId;

    public DeletePlanCallback(MyPlansFragment fragment, String planId) {
        this.fragment = fragment;
        this.planId = planId;
    }

    @Override
    public final void onResult(Object result) {
        Boolean confirmed = (Boolean) result;
        // The Boolean result does not change the outcome; only a missing presenter stops the
        // delete.
        if (fragment.getPresenter() != null) {
            ((IMyPlansFragmentPA.VA) fragment.getPresenter()).deletePlan(planId);
        }
    }
}

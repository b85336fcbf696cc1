/*
 * Confirms a plan copy. On any result it builds the copy's name from a string-resource prefix, an
 * underscore and the original plan name. It then passes the original plan id and that name to the
 * presenter's editPlanDialogConfirmed.
 */
package app.ui.workout.events;

import air.com.musclemotion.R;
import air.com.musclemotion.interfaces.ResultCallback;
import air.com.musclemotion.interfaces.presenter.IMMPlansFragmentPA;
import air.com.musclemotion.view.fragments.workout.MMPlansFragment;

public final class MMPlansCopyPlanListener implements ResultCallback {
    public final MMPlansFragment mmPlansFragment;
    public final String planName;
    public final String planId;

    public MMPlansCopyPlanListener(MMPlansFragment mmPlansFragment, String planName, String planId) {
        this.mmPlansFragment = mmPlansFragment;
        this.planName = planName;
        this.planId = planId;
    }

    @Override
    public void onResult(Object o) {
        if (mmPlansFragment.getPresenter() != null) {
            // Copy name: "<prefix>_<original name>"
            String copyPlanName = mmPlansFragment.getContext().getResources().getString(R.string.prefix_for_name_of_copy_plan) + "_" + planName;
            ((IMMPlansFragmentPA.VA) mmPlansFragment.getPresenter()).editPlanDialogConfirmed(
                    planId,
                    copyPlanName
            );
        }
    }
}

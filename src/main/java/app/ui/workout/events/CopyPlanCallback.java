/*
 * Saves a copy of the current plan once a dialog reports back, by passing a derived name to the
 * presenter's editPlanDialogConfirmed.
 */
package app.ui.workout.events;

import air.com.musclemotion.R;
import air.com.musclemotion.interfaces.ResultCallback;
import air.com.musclemotion.interfaces.presenter.ICreateNewPlanPA;
import air.com.musclemotion.view.fragments.workout.CreateNewPlanFragment;

public final class CopyPlanCallback implements ResultCallback {
    private final CreateNewPlanFragment fragment;

    public CopyPlanCallback(CreateNewPlanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(Object result) {
        if (fragment.getPresenter() != null) {
            // The name is the prefix_for_name_of_copy_plan string resource, an underscore and the
            // current plan name, so prefix "Copy" with plan "Legs" gives "Copy_Legs". The plan id
            // and trainee id are read from the same presenter.
            String copyName = fragment.getContext().getResources().getString(R.string.prefix_for_name_of_copy_plan) + "_" + ((ICreateNewPlanPA.VA) fragment.getPresenter()).getPlanName();
            ((ICreateNewPlanPA.VA) fragment.getPresenter()).editPlanDialogConfirmed(((ICreateNewPlanPA.VA) fragment.getPresenter()).getPlanId(), copyName, ((ICreateNewPlanPA.VA) fragment.getPresenter()).getTraineeId());
        }
    }
}

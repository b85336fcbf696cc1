/*
 * Adapter listener for the all-assigned-clients list. A trainee's remove click is forwarded to the
 * presenter's traineeRemoveClicked.
 */
package app.ui.actions;

import air.com.musclemotion.entities.Trainee;
import air.com.musclemotion.interfaces.presenter.IAllAssignedToPlanPA;
import air.com.musclemotion.view.activities.AllAssignedToPlanActivity;
import air.com.musclemotion.view.adapters.sharing.AllAssignedClientsAdapter;

/**
 * Removes trainee when clicked
 */
public final class TraineeRemoveClickListener implements AllAssignedClientsAdapter.TraineeRemoveClickListener {

    /**
     * Screen whose presenter, seen as IAllAssignedToPlanPA.VA, handles the remove request.
     */
    public final AllAssignedToPlanActivity activity;

    public TraineeRemoveClickListener(final AllAssignedToPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRemoveClicked(Trainee trainee) {
        // The trainee goes through unchanged; with no presenter the click does nothing.
        if (activity.getPresenter() != null) {
            ((IAllAssignedToPlanPA.VA) activity.getPresenter()).traineeRemoveClicked(trainee);
        }
    }
}

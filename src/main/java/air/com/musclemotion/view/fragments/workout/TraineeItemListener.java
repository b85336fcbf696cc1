/*
 * Turns row events from TraineesAdapter into actions of the owning MyClientsFragment. A tap opens
 * ClientEditActivity for that trainee, delete asks for confirmation first, and invite-again goes
 * straight to the presenter.
 */
package air.com.musclemotion.view.fragments.workout;

import air.com.musclemotion.entities.Trainee;
import air.com.musclemotion.interfaces.presenter.IMyClientsFragmentPA;
import air.com.musclemotion.view.activities.ClientEditActivity;
import air.com.musclemotion.view.adapters.TraineesAdapter;
import air.com.musclemotion.view.dialogs.DeleteClientDialog;

import android.content.Intent;

class TraineeItemListener implements TraineesAdapter.ItemClickListener {
    private final MyClientsFragment owner;

    public TraineeItemListener(MyClientsFragment _owner) { owner = _owner; }

    @Override
    public void itemSelected(Trainee trainee) {
        Intent intent = ClientEditActivity.prepareIntent(owner.getContext(), trainee.getId());
        owner.launchIntent(intent, false);
    }

    @Override
    public void onDeleteItemClicked(Trainee trainee) {
        // The trainee is also stored as MyClientsFragment's static traineeRecreate, so a delete
        // dialog rebuilt after recreation deletes the same client.
        DeleteClientDialog.show(owner, b -> confirmDeleteTrainee(this, trainee, b));
        MyClientsFragment.setTraineeRecreate(trainee);
    }

    /**
     * The delete is dropped when the owner no longer has a presenter.
     */
    private static void confirmDeleteTrainee(TraineeItemListener o, Trainee trainee, Boolean confirmed) {
        if (o.owner.getPresenter() != null) {
            ((IMyClientsFragmentPA.VA) o.owner.getPresenter()).deleteClient(trainee);
        }
    }

    @Override
    public void onInviteAgainClicked(Trainee trainee) {
        if (owner.getPresenter() != null) {
            ((IMyClientsFragmentPA.VA) owner.getPresenter()).inviteAgain(trainee);
        }
    }
}

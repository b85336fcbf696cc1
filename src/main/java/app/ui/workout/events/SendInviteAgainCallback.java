/*
 * Sends an invite again to the captured client email once a dialog reports back, through the
 * my-clients presenter's confirmedSendInviteAgain.
 */
package app.ui.workout.events;

import air.com.musclemotion.interfaces.ResultCallback;
import air.com.musclemotion.interfaces.presenter.IMyClientsFragmentPA;
import air.com.musclemotion.view.fragments.workout.MyClientsFragment;

public final class SendInviteAgainCallback implements ResultCallback {
    
    private final MyClientsFragment fragment;
    private final String clientEmail;

    public SendInviteAgainCallback(MyClientsFragment fragment, String clientEmail) {
        this.fragment = fragment;
        this.clientEmail = clientEmail;
    }

    @Override
    public final void onResult(Object result) {
        Boolean confirmed = (Boolean) result;
        // Only whether a presenter is attached decides if the call happens. The email fixed at
        // construction is passed whatever Boolean the dialog returned.
        if (fragment.getPresenter() != null) {
            ((IMyClientsFragmentPA.VA) fragment.getPresenter()).confirmedSendInviteAgain(clientEmail);
        }
    }
}

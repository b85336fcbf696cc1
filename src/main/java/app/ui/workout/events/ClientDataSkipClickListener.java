/*
 * Handles a skip click in ClientDataFragment by calling AppUtils.hideKeyBoard with the fragment's
 * activity, then onSkipButtonClicked on the presenter, cast to IClientDataPA.VA.
 */
package app.ui.workout.events;

import air.com.musclemotion.interfaces.presenter.IClientDataPA;
import air.com.musclemotion.utils.AppUtils;
import air.com.musclemotion.view.fragments.workout.ClientDataFragment;

import android.view.View;

public final class ClientDataSkipClickListener implements View.OnClickListener {
    public final ClientDataFragment clientDataFragment;

    public ClientDataSkipClickListener(ClientDataFragment clientDataFragment) {
        this.clientDataFragment = clientDataFragment;
    }

    @Override public final void onClick(View view) {
        // The two null checks are independent. The activity call needs an attached activity, but
        // the presenter is still notified when getActivity returns null.
        if (clientDataFragment.getActivity() != null) {
            AppUtils.hideKeyBoard(clientDataFragment.getActivity());
        }
        if (clientDataFragment.getPresenter() != null) {
            ((IClientDataPA.VA) clientDataFragment.getPresenter()).onSkipButtonClicked();
        }
    }
}

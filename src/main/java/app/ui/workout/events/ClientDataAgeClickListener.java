/*
 * Forwards a tap on the age control of ClientDataFragment to onAgeClicked on its presenter, cast
 * to IClientDataPA.VA.
 */
package app.ui.workout.events;

import air.com.musclemotion.interfaces.presenter.IClientDataPA;
import air.com.musclemotion.view.fragments.workout.ClientDataFragment;

import android.view.View;

public final class ClientDataAgeClickListener implements View.OnClickListener {
    public final ClientDataFragment clientDataFragment;

    public ClientDataAgeClickListener(ClientDataFragment clientDataFragment) {
        this.clientDataFragment = clientDataFragment;
    }

    /**
     * Looks the presenter up on each click, so one attached later is still reached; with none
     * attached the click does nothing.
     */
    @Override public final void onClick(View view) {
        if (clientDataFragment.getPresenter() != null) {
            ((IClientDataPA.VA) clientDataFragment.getPresenter()).onAgeClicked();
        }
    }
}

/*
 * Sends a height click from ClientDataFragment to onHeightClicked on the presenter, cast to
 * IClientDataPA.VA.
 */
package app.ui.workout.events;

import air.com.musclemotion.interfaces.presenter.IClientDataPA;
import air.com.musclemotion.view.fragments.workout.ClientDataFragment;

import android.view.View;

public final class ClientDataHeightClickListener implements View.OnClickListener {
    public final ClientDataFragment clientDataFragment;

    public ClientDataHeightClickListener(ClientDataFragment clientDataFragment) {
        this.clientDataFragment = clientDataFragment;
    }

    /**
     * The clicked view is unused, and the presenter is fetched per click; if it is null, the click
     * is silently dropped.
     */
    @Override public final void onClick(View view) {
        if (clientDataFragment.getPresenter() != null) {
            ((IClientDataPA.VA) clientDataFragment.getPresenter()).onHeightClicked();
        }
    }
}

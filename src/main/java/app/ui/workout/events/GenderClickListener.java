/*
 * Reports a tap on its view to the client data presenter's onGenderClicked.
 */
package app.ui.workout.events;

import air.com.musclemotion.interfaces.presenter.IClientDataPA;
import air.com.musclemotion.view.fragments.workout.ClientDataFragment;

import android.view.View;

public final class GenderClickListener implements View.OnClickListener {
    
    private final ClientDataFragment fragment;

    public GenderClickListener(ClientDataFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The listener does no work of its own; with no presenter the tap is ignored.
        if (fragment.getPresenter() != null) {
            ((IClientDataPA.VA) fragment.getPresenter()).onGenderClicked();
        }
    }
}

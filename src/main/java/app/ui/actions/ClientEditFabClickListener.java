/*
 * Click listener for the floating action button on the client edit screen. It hands each click to
 * the presenter's fabSelected method.
 */
package app.ui.actions;

import air.com.musclemotion.interfaces.presenter.IClientEditPA;
import air.com.musclemotion.view.activities.ClientEditActivity;

import android.view.View;

/**
 * Passes the FAB click to the presenter
 */
public final class ClientEditFabClickListener implements View.OnClickListener {
    public final ClientEditActivity activity;

    public ClientEditFabClickListener(ClientEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The presenter is read from the activity on each click, and the call is skipped when it
        // is null.
        if (activity.getPresenter() != null) {
            ((IClientEditPA.VA) activity.getPresenter()).fabSelected();
        }
    }
}

/*
 * Opens the client information screen for one client name and starts it for a result, so the edit
 * activity receives what comes back.
 */
package app.ui.actions;

import air.com.musclemotion.view.activities.ClientEditActivity;
import air.com.musclemotion.view.activities.ClientInformationActivity;

import android.view.View;

public final class ClientInformationClickListener implements View.OnClickListener {

    public final ClientEditActivity activity;
    /**
     * Captured at construction and passed unchanged to the intent builder on every click.
     */
    public final String clientName;

    public ClientInformationClickListener(ClientEditActivity activity, String clientName) {
        this.activity = activity;
        this.clientName = clientName;
    }

    @Override
    public final void onClick(View view) {
        // Request code 1001 identifies this launch when the result returns to the activity's
        // onActivityResult.
        activity.startActivityForResult(ClientInformationActivity.prepareIntent(activity, clientName),
                1001);
    }
}

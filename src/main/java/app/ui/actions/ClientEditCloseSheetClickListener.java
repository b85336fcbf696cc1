/*
 * Handles the close control on the client edit screen: it closes the workouts bottom sheet, then
 * tells the presenter the sheet was closed.
 */
package app.ui.actions;

import air.com.musclemotion.interfaces.presenter.IClientEditPA;
import air.com.musclemotion.view.activities.ClientEditActivity;

import android.view.View;

public final class ClientEditCloseSheetClickListener implements View.OnClickListener {

    public final ClientEditActivity activity;

    public ClientEditCloseSheetClickListener(ClientEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The sheet closes whether or not a presenter exists. Only the notification depends on the
        // null check below.
        activity.closeWorkoutsBottomSheet();
        if (activity.getPresenter() != null) {
            ((IClientEditPA.VA) activity.getPresenter()).onCloseBottomSheetSelected();
        }
    }
}

/*
 * Result callback on the client edit screen. It forwards the string chosen as the plan to edit to
 * the presenter's planForEditSelected.
 */
package app.ui.actions;

import air.com.musclemotion.interfaces.ResultCallback;
import air.com.musclemotion.interfaces.presenter.IClientEditPA;
import air.com.musclemotion.view.activities.ClientEditActivity;

/**
 * Passes the plan selected for editing to the presenter
 */
public final class PlanForEditResultCallback implements ResultCallback<String> {

    public final ClientEditActivity activity;

    public PlanForEditResultCallback(ClientEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(String result) {
        // The result string is passed as received; the call is skipped when the activity has no
        // presenter.
        if (activity.getPresenter() != null) {
            ((IClientEditPA.VA) activity.getPresenter()).planForEditSelected(result);
        }
    }
}

/*
 * Tells the client data presenter that a success popup was dismissed, by calling
 * successPopupDismissed when the result arrives.
 */
package app.ui.workout.events;

import air.com.musclemotion.interfaces.ResultCallback;
import air.com.musclemotion.interfaces.presenter.IClientDataPA;
import air.com.musclemotion.view.fragments.workout.ClientDataFragment;

public final class SuccessPopupDismissCallback implements ResultCallback {
    private final ClientDataFragment fragment;

    public SuccessPopupDismissCallback(ClientDataFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(Object result) {
        Boolean isVisible = (Boolean) result;
        // The call is made whatever Boolean the popup reports, and is skipped only when no
        // presenter is attached.
        if (fragment.getPresenter() != null) {
            ((IClientDataPA.VA) fragment.getPresenter()).successPopupDismissed();
        }
    }
}
